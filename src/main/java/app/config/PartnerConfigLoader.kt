/*
 * Builds AppKeys from a partner list, keeping the app key of the Unity partner and of the Direct
 * partner. fetchBody reads a URL body as one string, in the same way as ConfigLoader.
 * parsePartners walks the "data" array, maps each partnerId to a Network and records appKeyId only
 * for those two networks.
 */
package app.config

import ad.dispatch.AppKeys
import ad.dispatch.Network
import app.core2.MediaPlayerWrapper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

class PartnerConfigLoader(val client: MediaPlayerWrapper) {

    companion object {
        @JvmField val executor = Executors.newCachedThreadPool()

        @Throws(IOException::class)
        fun fetchBody(urlString: String): String {
            // Uses default settings (a GET); an IOException from reading propagates after
            // disconnect runs in finally.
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
                connection.disconnect()
            }
        }

        @Throws(JSONException::class)
        fun parsePartners(json: JSONObject): AppKeys {
            // Throws JSONException if "data" is missing or is not an array; every element needs
            // both partnerId and appKeyId.
            val data = json.getJSONArray("data")
            val count = data.length()

            // Stays an empty string when no partner of that kind appears.
            var unityGameId = ""
            var directGameId = ""

            for (i in 0 until count) {
                val partner = data.getJSONObject(i)
                val partnerId = partner.getString("partnerId")
                val appKeyId = partner.getString("appKeyId")
                // Any unrecognised partnerId maps to Direct, so it sets directGameId.
                val network = when (partnerId) {
                    "admob" -> Network.Admob
                    "fan" -> Network.Fan
                    "pangle" -> Network.Pangle
                    "unity" -> Network.Unity
                    "max" -> Network.MAX
                    "ortb" -> Network.ORTB
                    else -> Network.Direct
                }
                // A later entry overwrites an earlier one; with two "unity" entries, the last
                // appKeyId wins.
                when (network) {
                    Network.Unity -> unityGameId = appKeyId
                    Network.Direct -> directGameId = appKeyId
                    else -> {}
                }
            }

            return AppKeys(unityGameId = unityGameId, directGameId = directGameId)
        }
    }
}
