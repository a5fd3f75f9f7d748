/*
 * Turns a server JSON response into an AdInstance for one ItemSource, and updates shared
 * frequency-limit state along the way. fetchBody reads a URL's body as a single string, and
 * parseConfig takes the parsed object, whose "data" must hold "config" and a "frequency" array and
 * may hold "adUnitConfig". parseConfig first builds FrequencyRule entries and uses them to prune
 * the source's entries in AdView.listenersByUnit. It then creates or resets the source's
 * FrequencyConfig in FrequencyLimiter.frequencyConfigs, and last builds the AdInstance. Time
 * values arrive in seconds and are stored in milliseconds.
 */
package app.config

import ad.dispatch.AdFormat
import ad.dispatch.AdInstance
import ad.dispatch.Network
import app.filter.ExpiredFilter
import app.util.CollectionUtils
import data.model.ItemSource
import io.weldero.mobile.ads.pub.WeldeRoAd
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import app.net.HttpClient
import org.json.JSONException
import org.json.JSONObject
import uc.y_2
import helpers.AdView
import helpers.FrequencyConfig
import helpers.FrequencyLimiter
import helpers.PlayableWebCallback

class ConfigLoader(val client: HttpClient) {

    companion object {
        @JvmField val executor = Executors.newCachedThreadPool()

        @Throws(IOException::class)
        fun fetchBody(urlString: String): String {
            // The connection keeps its default settings, so this is a GET; getInputStream throws
            // IOException for error status codes, and that exception reaches the caller.
            val connection = URL(urlString).openConnection() as HttpURLConnection

            try {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?

                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }

                return response.toString()

            } finally {
                // Runs in finally, so the connection is released whether reading succeeds or
                // throws.
                connection.disconnect()
            }
        }


        @Throws(ConfigMissingException::class, JSONException::class)
        fun parseConfig(json: JSONObject, itemSource: ItemSource): AdInstance {
            // Missing "data", "config" or "frequency" throws JSONException here, before any shared
            // state is changed.
            val data = json.getJSONObject("data")


            val config = data.getJSONObject("config")
            val frequency = data.getJSONArray("frequency")

            val limits: MutableList<FrequencyRule> =
                mutableListOf()

            for (i in 0 until frequency.length()) {
                val obj = frequency.getJSONObject(i)
                // Every frequency entry needs a configId string; one entry without it aborts the
                // whole parse.
                val configId = obj.getString("configId")
                var maxImpressionsPerUser: Long = 0
                try {
                    // A missing or non-numeric value leaves the default of 0 instead of failing
                    // the entry.
                    maxImpressionsPerUser = obj.getLong("maxImpressionsPerUser")
                } catch (_: Exception) {

                }
                var maxImpressionTime: Long = 0
                try {
                    // Scaled without a sign check: 30 becomes 30000, and a missing value stays 0.
                    maxImpressionTime = obj.getLong("maxImpressionTime") * 1000 //second->millis
                } catch (_: Exception) {

                }
                limits.add(FrequencyRule(configId, maxImpressionsPerUser, maxImpressionTime))
            }


            var isNewLimit =
                false
            // Entries are keyed by the source's name; with no entry, both the pruning and the
            // y_2.k call are skipped and isNewLimit stays false.
            val limitsSource =
                AdView.listenersByUnit.value[itemSource.name]
            if (limitsSource != null) {
                val size = limitsSource.size

                // Removes matching entries in place, using an ExpiredFilter built from the rules
                // just parsed; the size is taken first so the change can be detected.
                CollectionUtils.removeAllMatchingConcurrent(
                    limitsSource,
                    ExpiredFilter(
                        limits,
                        5
                    ), false
                )

                y_2.k(
                    WeldeRoAd.instance.ioScope,
                    null,
                    PlayableWebCallback(2, null, 1),
                    3
                )
                // Any size change sets the flag; for example, 4 entries before and 3 after gives
                // true.
                if (limitsSource.size != size) isNewLimit = true
            }


            if (data.has("adUnitConfig")) {
                val adUnitConfig = data.getJSONObject("adUnitConfig")
                var maxImpressionsPerUser: Long = 0
                try {
                    maxImpressionsPerUser = adUnitConfig.getLong("maxImpressionsPerUser")
                } catch (_: Exception) {

                }
                var maxImpressionTime: Long = 0
                try {
                    maxImpressionTime = adUnitConfig.getLong("maxImpressionTime")
                } catch (_: Exception) {

                }

                val adUnit = itemSource.name
                // Unlike the frequency array, only positive values are scaled: 60 becomes 60000,
                // and 0 or a negative value is kept as is.
                if (maxImpressionTime > 0) maxImpressionTime = maxImpressionTime * 1000

                // A unit with no state gets one seeded with the new values and zeroed counters,
                // and it is stored in the shared map before the comparison below.
                var state = FrequencyLimiter.frequencyConfigs.value[adUnit]
                if (state == null) {
                    state =
                        FrequencyConfig(
                            maxImpressionsPerUser,
                            maxImpressionTime,
                            0,
                            0
                        )
                    FrequencyLimiter.frequencyConfigs.value[adUnit] = state
                }
                // Counters reset when the limit or window changed, or when either is non-positive.
                // Stored limit 5 and window 60000, with new limit 5 and window 120000, resets
                // count to 0; unchanged positive values keep count and lastUpdated across fetches.
                if (maxImpressionsPerUser != state.limit || maxImpressionTime != state.windowMillis || maxImpressionsPerUser <= 0 || maxImpressionTime <= 0) {
                    state.limit = maxImpressionsPerUser
                    state.windowMillis = maxImpressionTime
                    state.count = 0
                    state.lastUpdated = 0
                }

                y_2.k(
                    WeldeRoAd.instance.ioScope,
                    null,
                    PlayableWebCallback(2, null, 0),
                    3
                )
            }


            // Without configId no AdInstance is built; the exception thrown instead still carries
            // isNewLimit to the caller.
            if (config.has("configId")) {
                // adFormat, partnerId and partnerUnitId are required; getString throws
                // JSONException if any is missing.
                val adFormat = config.getString("adFormat")
                val configId = config.getString("configId")

                // These fields use -1 for "absent", unlike the 0 default used for the frequency
                // fields above.
                var refreshTime: Long = -1
                var maxImpressionsPerUser: Long = -1
                try {
                    maxImpressionsPerUser = config.getLong("maxImpressionsPerUser")
                } catch (_: Exception) {

                }
                var maxImpressionTime: Long = -1
                try {
                    maxImpressionTime = config.getLong("maxImpressionTime")
                } catch (_: Exception) {

                }


                try {
                    refreshTime = config.getLong("refreshTime")
                } catch (_: Exception) {

                }


                val partnerId = config.getString("partnerId")
                val partnerUnitId = config.getString("partnerUnitId")
                val network: Network

                // Matching is exact and case-sensitive, and any unknown id, "AdMob" included,
                // falls back to Network.Direct.
                when (partnerId) {
                    "admob" -> network = Network.Admob
                    "fan" -> network = Network.Fan
                    "pangle" -> network = Network.Pangle
                    "unity" -> network = Network.Unity
                    "max" -> network = Network.MAX
                    "ortb" -> network = Network.ORTB
                    else -> network = Network.Direct
                }

                val format: AdFormat

                // "open" maps to App_Open, and any unrecognised format becomes Custom.
                when (adFormat) {
                    "banner" -> format = AdFormat.Banner
                    "native" -> format = AdFormat.Native
                    "interstitial" -> format = AdFormat.Interstitial
                    "rewarded" -> format = AdFormat.Rewarded
                    "open" -> format = AdFormat.App_Open
                    else -> format = AdFormat.Custom
                }

                // Only positive values are scaled, so the -1 markers survive; refreshTime 30
                // becomes 30000.
                if (refreshTime > 0) refreshTime = refreshTime * 1000 //second->millis
                if (maxImpressionTime > 0) maxImpressionTime = maxImpressionTime * 1000

                return AdInstance(
                    network,
                    format,
                    partnerUnitId,
                    refreshTime,
                    maxImpressionTime,
                    maxImpressionsPerUser,
                    configId,
                    isNewLimit,
                    itemSource
                )
            }

            // no configId in config
            throw ConfigMissingException(isNewLimit)
        }
    }

}
