/*
 * A single item-click listener whose behavior depends on kind. Kind 0 handles a dislike
 * filter-word list, kinds 1 and 2 handle selections in popup lists, and any other kind passes the
 * position to a SearchView. Each case casts target to the type it expects, so kind and target must
 * be paired correctly at construction.
 */
package app.ads.dislike;

import lists.ListOwner;

import app.ads.callbacks2.FilterWord;
import app.ads.loader.AdCallback;
import app.ads.loader.LoaderState;

import util.SdkUtils;

import app.util3.AdConfig;
import app.util3.AdSettingsKeys;

import app.util4.ObjectNumberEquality;

import adviews.AdViewController;
import adviews.AdViewHandler;

import widgets.ListPopupView;
import widgets.PopupWindowBase;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    public final Object target;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        switch (kind) {
            case 0:
                FilterWordView wordView = (FilterWordView) this.target;

                // A click on a position whose adapter item is missing or is not a FilterWord
                // aborts with an exception, before any reporting or forwarding.
                if (wordView.getAdapter() == null || wordView.getAdapter().getItem(position) == null
                        || !(wordView.getAdapter().getItem(position) instanceof FilterWord)) {
                    throw new IllegalArgumentException("Adapter data is abnormal, it must be FilterWord");
                }

                FilterWord filterWord = (FilterWord) wordView.getAdapter().getItem(position);
                // Only a leaf word is reported and closes the ad; clicking a parent word goes
                // straight to the forwarded listener.
                if (!filterWord.hasChildren()) {
                    ArrayList<FilterWord> filterWords = new ArrayList<>();
                    filterWords.add(filterWord);

                    if (!TextUtils.isEmpty(wordView.extraInfo)) {
                        AdComponent component = AdComponent.getInstance();
                        // Sent through the shared AdComponent with no creative info or
                        // description, so the report carries only the word's id and the extra
                        // string.
                        component.sendDislikeReport(wordView.extraInfo, null, null, filterWords);
                    }

                    if (!TextUtils.isEmpty(wordView.adId)) {
                        // Either hands the close to the AIDL pool through AdCallback, or closes
                        // here by looking up the controller stored for adId, closing it and
                        // removing its entry. Nothing happens when no controller is registered.
                        if (ObjectNumberEquality.shouldDispatch()) {
                            SdkUtils.executeOnAidlPool(new AdCallback(wordView));
                        } else {
                            LoaderState loaderState = AdSettingsKeys.loaderState;
                            AdSettingsKeys settings = AdConfig.instance;
                            String adId = wordView.adId;

                            AdViewController controller = null;
                            if (settings.controllers != null && adId != null) {
                                controller = (AdViewController) settings.controllers.get(adId);
                            }

                            if (controller != null) {
                                ((AdViewHandler) controller).close();
                                settings.remove(wordView.adId);
                            }
                        }
                    }
                }

                // The view's own listener runs for parent and leaf words alike, and anything it
                // throws is swallowed so the click handling still finishes.
                try {
                    AdapterView.OnItemClickListener listener = wordView.itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(adapter, view, position, id);
                    }
                } catch (Throwable ignored) {

                }
                break;
            case 1:
                ListOwner owner = (ListOwner) target;
                Object item = null;
                // A negative position falls back to the popup's selected item, or to null when the
                // popup is not showing.
                if (position >= 0) {
                    item = owner.getAdapter().getItem(position);

                } else {
                    PopupWindowBase popup = owner.popup;
                    if (popup.popupWindow.isShowing()) {
                        item = popup.listView.getSelectedItem();
                    }
                }
                ListOwner.applySelection(owner, item);

                AdapterView.OnItemClickListener userListener = owner.getOnItemClickListener();

                PopupWindowBase popup = owner.popup;
                if (userListener != null) {
                    View selectedView = view;
                    int selectedPosition = position;
                    long selectedId = id;

                    // When view or position is missing, all three values come from the popup's
                    // current selection; with the popup hidden they become null, -1 and
                    // Long.MIN_VALUE.
                    if (selectedView == null || selectedPosition < 0) {
                        selectedView = popup.popupWindow.isShowing() ? popup.listView.getSelectedView() : null;
                        selectedPosition = popup.popupWindow.isShowing() ? popup.listView.getSelectedItemPosition() : -1;
                        selectedId = popup.popupWindow.isShowing() ? popup.listView.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    userListener.onItemClick(popup.listView, selectedView, selectedPosition, selectedId);
                }

                // The popup is dismissed after the listener runs, whether or not a listener is
                // set.
                popup.dismiss();
                break;
            case 2:
                ListPopupView listPopupView = (ListPopupView) this.target;
                // The selection is set first; performItemClick runs only if the owner view has a
                // listener, and it uses the adapter's id for that position.
                listPopupView.ownerView.setSelection(position);
                AdapterView listView = listPopupView.ownerView;
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position,
                            listPopupView.listAdapter.getItemId(position));
                }

                listPopupView.dismiss();
                break;
            default:
                ((SearchView) this.target).p(position);
        }
    }

}
