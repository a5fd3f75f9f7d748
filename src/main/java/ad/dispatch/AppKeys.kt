package ad.dispatch

/** The partner app keys read from the partner config; an empty string where no entry gave one. */
data class AppKeys(val unityGameId: String, val directGameId: String)
