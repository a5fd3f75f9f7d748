package app.ads.dislike;

import app.ads.callbacks2.DislikeOption;

/** Told what the user did in the dislike dialog: picked an option, cancelled or closed it. */
public interface DislikeListener {
    void onOptionSelected(DislikeOption option);

    void onCancel();

    void onClose();
}
