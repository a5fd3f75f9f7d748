/*
 * Declares a listener contract of many overloaded callbacks, plus two value holders that travel
 * with them. Every callback except a(an, b_2) takes an a_2 as its first argument. a_2 bundles ten
 * values and defines equality and hashing over all of them. b_2 is built from an m_2 key set and a
 * SparseArray, and keeps only the a_2 entries whose keys that set reports. The event classes in
 * this package cast their listener argument to this type before dispatching.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/**
 * Listener whose callbacks all do nothing by default.
 */
public interface b {

  /**
   * Immutable holder of ten values set once in the constructor. Its equals and hashCode cover
   * every field, so two instances built from the same arguments are interchangeable as map or set
   * keys.
   */
  final class a_2 {

    public final long ji;
    public final ba_2 ci;
    public final int cN;
    public final com.applovin.exoplayer2.h.p_2.a_2 jj;
    public final long jk;
    public final ba_2 jl;
    public final int jm;
    public final com.applovin.exoplayer2.h.p_2.a_2 jn;
    public final long jo;
    public final long jp;

    /**
     * Stores each argument unchanged with no validation. The object fields may be null, because
     * equals compares them through Objects.equal rather than calling equals on them directly.
     */
    public a_2(long ji, ba_2 ci, int cN, com.applovin.exoplayer2.h.p_2.a_2 jj, long jk,ba_2 jl, int jm, com.applovin.exoplayer2.h.p_2.a_2 jn, long jo, long jp) {
      this.ji = ji;
      this.ci = ci;
      this.cN = cN;
      this.jj = jj;
      this.jk = jk;
      this.jl = jl;
      this.jm = jm;
      this.jn = jn;
      this.jo = jo;
      this.jp = jp;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Because the class is final, comparing getClass gives the same result as an instanceof
      // test, apart from the explicit null check.
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      a_2 that = (a_2) other;
      // The six primitive fields are compared first, so a mismatch there stops the && chain before
      // any object comparison runs.
      return ji == that.ji
          && cN == that.cN
          && jk == that.jk
          && jm == that.jm
          && jo == that.jo
          && jp == that.jp
          && com.applovin.exoplayer2.common.base.Objects.equal(ci, that.ci)
          && com.applovin.exoplayer2.common.base.Objects.equal(jj, that.jj)
          && com.applovin.exoplayer2.common.base.Objects.equal(jl, that.jl)
          && com.applovin.exoplayer2.common.base.Objects.equal(jn, that.jn);
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, so equal instances always produce equal
      // hash codes.
      return com.applovin.exoplayer2.common.base.Objects.hashCode(
          ji,
          ci,
          cN,
          jj,
          jk,
          jl,
          jm,
          jn,
          jo,
          jp);
    }
  }

  /**
   * Pairs each key reported by gH with its a_2, taken from the map the caller supplies.
   */
  final class b_2 {
    private final com.applovin.exoplayer2.l.m_2 gH;
    /**
     * Holds exactly the keys gH reported, in the order gH.fn returned them.
     */
    private final SparseArray<a_2> ja;

    public b_2(com.applovin.exoplayer2.l.m_2 gH, SparseArray<a_2> eventTimes) {
      this.gH = gH;
      // Presized to gH.size() because the loop adds exactly one entry per position of gH.
      SparseArray<a_2> ja = new SparseArray<>(gH.size());
      for (int i = 0; i < gH.size(); i++) {
        int eventFlag = gH.fn(i);
        // Each looked-up value passes through checkNotNull before it is stored. Entries of
        // eventTimes whose keys gH never reports are not copied.
        a_2 eventTime = com.applovin.exoplayer2.l.a_2.checkNotNull(eventTimes.get(eventFlag));
        // SparseArray.append is cheapest when keys arrive in ascending order, and otherwise
        // behaves like put, so any order from gH still yields a correct map.
        ja.append(eventFlag, eventTime);
      }
      this.ja = ja;
    }
  }

  @Deprecated
  default void a(a_2 eventTime) {}

  /**
   * The only callback that receives an an and a b_2 instead of a leading a_2.
   */
  default void a(an player, b_2 events) {}

  default void a(a_2 eventTime, ab_2 timeline, int reason) {}

  default void a(a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition,
      int reason) {}

  /**
   * Overloads of the same length differ only in parameter types. a(eventTime, 3, 5000L) selects
   * this int-then-long form, while a(eventTime, 5000L, 3) selects the long-then-int form below, so
   * an implementer must match the exact signature to receive a given callback.
   */
  default void a(a_2 eventTime, int timelinePosition, long positionUs) {}

  default void a(a_2 eventTime, long droppedFrames, int bitrate) {}

  @Deprecated
  default void b(a_2 eventTime) {}

  default void b(a_2 eventTime, boolean playWhenReady, int playbackState) {}

  default void b(a_2 eventTime, int playbackState) {}

  @Deprecated
  default void c(a_2 eventTime) {}

  default void c(a_2 eventTime, int state) {}

  @Deprecated
  default void d(a_2 eventTime, int playbackState) {}

  default void e(a_2 eventTime, int playbackState) {}

  default void e(a_2 eventTime, boolean shuffleModeEnabled) {}

  default void f(a_2 eventTime, int repeatMode) {}

  default void f(a_2 eventTime) {}

  default void g(a_2 eventTime) {}

  default void h(a_2 eventTime) {}

  /**
   * Same parameter types as b(a_2, boolean, int) above but a different name, so overriding the
   * wrong one means the intended callback keeps its empty default.
   */
  @Deprecated
  default void a(a_2 eventTime, boolean playWhenReady, int reason) {}

  default void a(a_2 eventTime, ac_2 playbackParameters) {}

  @Deprecated
  default void a(a_2 eventTime, int width, int height, int rotation, float ratio) {}

  default void a(a_2 eventTime, ak playbackException) {}

  default void a(a_2 eventTime, am mediaMetadata) {}

  default void a(a_2 eventTime, an.a_2 availableCommands) {}

  default void b(a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {}

  default void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {}

  default void a(a_2 eventTime, ad_2 trackGroups,
      com.applovin.exoplayer2.j.h_2 trackSelections) {}

  default void a(a_2 eventTime, com.applovin.exoplayer2.h.j loadEventInfo,
      com.applovin.exoplayer2.h.m_2 mediaLoadData) {}

  default void b(a_2 eventTime, com.applovin.exoplayer2.h.j loadEventInfo,
      com.applovin.exoplayer2.h.m_2 mediaLoadData) {}

  default void c(a_2 eventTime, com.applovin.exoplayer2.h.j loadEventInfo,
      com.applovin.exoplayer2.h.m_2 mediaLoadData) {}

  default void a(a_2 eventTime, com.applovin.exoplayer2.h.j loadEventInfo,
      com.applovin.exoplayer2.h.m_2 mediaLoadData,
      IOException error, boolean wasCanceled) {}

  default void a(a_2 eventTime, boolean isLoading) {}

  default void b(a_2 eventTime, boolean enabled) {}

  /**
   * a(eventTime, 7L) resolves here, and a(eventTime, someException) resolves to the Exception
   * overload just below.
   */
  default void a(a_2 eventTime, long droppedFrames) {}

  default void a(a_2 eventTime, Exception error) {}

  @Deprecated
  default void b(a_2 eventTime, String decoderName, long timeTaken) {}

  default void b(a_2 eventTime, String decoderName,
      long droppedFrames, long reportingIntervalMs) {}

  default void a(a_2 eventTime, o_2 videoSize) {}

  default void a(a_2 eventTime, Object output, long renderTimeMs) {}

  @Deprecated
  default void d(a_2 eventTime, boolean skipSilenceEnabled) {}

  /**
   * Deprecated forms take an extra int before their payload. They sit beside the non-deprecated
   * versions, which carry only the a_2 and the payload.
   */
  @Deprecated
  default void a(a_2 eventTime, int trackType,
      com.applovin.exoplayer2.c.e_2 decoderCounters) {}

  default void c(a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {}

  default void c(a_2 eventTime, boolean enabled) {}

  default void a(a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {}

  default void a(a_2 eventTime, float value) {}

  default void d(a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {}

  @Deprecated
  default void a(a_2 eventTime, v_2 format) {}

  default void b(a_2 eventTime, v_2 format,
      com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation) {}

  default void a(a_2 eventTime, v_2 format, com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation) {}

  default void a(a_2 eventTime, String decoderName) {}

  @Deprecated
  default void a(a_2 eventTime, int trackType, v_2 format) {}

  default void a(a_2 eventTime, int width, int height) {}

  default void b(a_2 eventTime, Exception error) {}

  @Deprecated
  default void a(a_2 eventTime, String decoderName, long timeTaken) {}

  @Deprecated
  default void a(a_2 eventTime, int trackType, String decoderName, long timeTaken) {}

  default void d(a_2 eventTime) {}

  default void e(a_2 eventTime) {}

  /**
   * An int-only callback. The three-value forms a(a_2, int, long, long) and b(a_2, int, long,
   * long) further down share this leading int but are separate callbacks.
   */
  default void a(a_2 eventTime, int code) {}

  default void b(a_2 eventTime, int code, long firstValue, long secondValue) {}

  @Deprecated
  default void b(a_2 eventTime, int trackType, com.applovin.exoplayer2.c.e_2 decoderCounters) {}

  default void d(a_2 eventTime, Exception error) {}

  default void c(a_2 eventTime, Exception error) {}

  default void a(a_2 eventTime, int code, long firstValue, long secondValue) {}

  @Deprecated
  default void b(a_2 eventTime, v_2 format) {}

  default void b(a_2 eventTime, String decoderName) {}

  default void a(a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData) {}

  /**
   * Its shape matches q's constructor values (name, two longs), but which helper reaches it is
   * decided outside this file.
   */
  default void a(a_2 eventTime, String decoderName, long firstValue, long secondValue) {}

}
