// Stand-in for the ad SDK's default view model.
package models;

import androidx.lifecycle.S_2;

public class DefaultModel extends S_2 {
}
