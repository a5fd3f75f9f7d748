package app.ad.controller;

import app.loading.AdPresenter;

/**
 * Base of the express ad pages. AdPageController checks for it: when such a page is not full
 * screen, skipping only reports the show.
 */
public abstract class ExpressPageController extends AdPageController {
    public ExpressPageController(AdPresenter adPresenter) {
        super(adPresenter);
    }
}
