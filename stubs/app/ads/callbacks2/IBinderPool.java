// Stand-in for the ad SDK (app.ads.callbacks2.IBinderPool): holds only the members that the ad code calls.
package app.ads.callbacks2;

public interface IBinderPool {
}
