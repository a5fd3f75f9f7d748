package app.ad.controller;

import app.loading.AdPresenter;

/**
 * Base of the video ad pages. AdPageController checks for it: when such a page is not full
 * screen, skipping only reports the show.
 */
public abstract class VideoPageController extends AdPageController {
    public VideoPageController(AdPresenter adPresenter) {
        super(adPresenter);
    }
}
