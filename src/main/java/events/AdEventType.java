package events;

/** Kinds of ad events that adapters report. */
public enum AdEventType {
    Click, Est_Earning, Impression, Loader_Error, Pa_Inventories, Pa_Requests, Show_Error, Viewability
}
