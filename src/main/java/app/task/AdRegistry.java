package app.task;

import java.util.concurrent.ConcurrentHashMap;

/** Loaded ads (and their pending loads) by ad unit key; cache and taskId are the same map. */
public final class AdRegistry {
    public final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Object> taskId = cache;
    public final ConcurrentHashMap<Object, Object> loadedAds = cache;
}
