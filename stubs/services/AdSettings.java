// Stand-in for services.AdSettings (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class AdSettings extends android.app.Application {
}
