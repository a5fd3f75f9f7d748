/*
 * Period key type whose constructors only forward to NetworkStateReceiver; withPeriod derives a
 * key for another period uid.
 */
package app.media;

public final class MediaPeriodKey extends NetworkStateReceiver {

  public MediaPeriodKey(Object periodUid) {
    super(periodUid, -1L);
  }

  public final MediaPeriodKey withPeriod(Object newPeriodUid) {
    // Always returns a fresh key: with an equal uid it copies this, otherwise it rebuilds the
    // fields with the new uid, keeping ad indices, window sequence number and next ad group index.
    return new MediaPeriodKey(periodUid.equals(newPeriodUid) ? this : new NetworkStateReceiver(newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex));
  }

  public MediaPeriodKey(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
    super(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
  }

  public MediaPeriodKey(NetworkStateReceiver source) {
    super(source);
  }

  public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
    super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
  }

  public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
    super(periodUid, windowSequenceNumber);
  }
}
