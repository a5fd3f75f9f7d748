/*
 * Turns a DispatchRequest into an AdViewState through one transform method.
 */
package app.callback;

import app.dispatch.DispatchRequest;

import state.AdViewState;

public interface BitmapTransformer 
{
    AdViewState transform(DispatchRequest input);
}
