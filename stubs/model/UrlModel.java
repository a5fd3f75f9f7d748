// Stand-in for model.UrlModel: an internal of the merged SDK code; holds only the members its callers use.
package model;

public class UrlModel {
}
