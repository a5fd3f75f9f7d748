/*
 * Shows media thumbnails with native ad slots placed at fixed adapter positions 9 and 16. Adapter
 * positions map back to indexes in items by subtracting the ad slots before them. Thumbnails load
 * through Glide, and each row gets click and long-click listeners. Selection is kept in each
 * MediaItem's selected flag, while the static selectionMode switches checkbox visibility for every
 * instance.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import ads.AdListener;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import java.util.ArrayList;

import model.MediaItem;
import weldero.io.irecorder.R;
import androidx.core.content.res.ResourcesCompat;
import app.ui.PhotoFragment;

public final class MediaAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;

    public final Context context;


    /**
     * The adapter keeps its own list: the constructor adds all entries, so later changes to the
     * caller's list are not seen here.
     */
    public final ArrayList items = new ArrayList<>();
    public MediaAdapter(Context context, ArrayList items) {
        this.items.addAll(items);
        this.context = context;

    }

    /**
     * Static, so it is shared by every MediaAdapter instance, not only this one.
     */
    public static boolean selectionMode = false;
    public PhotoFragment listener = null;

    public final int getSelectedCount() {
        return getSelectedItems().size();
    }

    /**
     * Builds a new list on each call by scanning every item, so getSelectedCount also costs a full
     * pass.
     */
    public final ArrayList getSelectedItems() {
        ArrayList selectedItems = new ArrayList<>();
        for (MediaItem item : (ArrayList<MediaItem>) items) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }


    @Override
    public int getItemCount() {
        int itemCount = items.size();
        int adCount = 0;
        // One ad slot once there are more than 9 items and a second once there are more than 15:
        // 12 items give a count of 13, and 20 items give 22.
        if (items.size() > 9) adCount++;
        if (items.size() > 15) adCount++;
        return itemCount + adCount;
    }

    @Override
    public int getItemViewType(int position) {
        // These fixed positions must agree with getItemCount and with the index mapping in
        // onBindViewHolder.
        if (position == 9 || position == 16) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_AD) {
            // The later slot uses the big native layout and the earlier one the medium layout.
            NativeAdRequest.Type adSize = position == 16 ? NativeAdRequest.Type.Big : NativeAdRequest.Type.Medium;
            FrameViewHolder adViewHolder = (FrameViewHolder) holder;
            adViewHolder.frame.setVisibility(View.VISIBLE);
            // A new ad request is issued on every bind of an ad slot, into that holder's frame.
            WeldeRoAdManager.getAdController()
                    .loadAndShow(
                            "YOUR_NATIVE_AD_UNIT_ID",
                            new NativeAdRequest.Builder(context)
                                    .adLoaderListener(new AdListener(adViewHolder, 10))
                                    .colorCTA(ResourcesCompat.getColor(context.getResources(), R.color.blue, null))
                                    .withView(adViewHolder.frame)
                                    .sizeType(adSize)
                                    .build()
                    );
        } else {
            int adjustedPosition = position;
            // Removes the ad offset: position 17 maps to item 15 because two ads come before it,
            // position 12 maps to item 11, and positions below 9 map unchanged.
            if (position > 16) {
                adjustedPosition -= 2;
            } else if (position > 9) {
                adjustedPosition -= 1;
            }
            MediaItem item = (MediaItem) items.get(adjustedPosition);
            CheckableViewHolder itemViewHolder = (CheckableViewHolder) holder;

            Uri uri;
            // From API 30 the thumbnail loads through a MediaStore content URI built from the item id.
            // Older versions load it from the file path.
            if (Build.VERSION.SDK_INT >= 30) {
                uri = Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id);
            } else {
                uri = Uri.parse(item.path);
            }

            // The signature keys Glide's cache on dateModified, so an edited file gets a fresh
            // thumbnail instead of the cached one.
            BaseRequestOptions transformed = (RequestBuilder) Glide.with(context)
                    .load(uri)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            ((RequestBuilder) transformed.signature(new ObjectKey(item.dateModified)))
                    .into(itemViewHolder.thumbnail);

            // Checkbox visibility and checked state are set on every bind because holders are
            // recycled between items.
            itemViewHolder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            itemViewHolder.checkBox.setChecked(item.selected);

            // The click listener gets the adapter position, which still includes the ad offset,
            // not the index into items.
            itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, item, itemViewHolder, position, 0));
            itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, itemViewHolder, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Ad rows inflate a frame container and other rows a thumbnail with a checkbox; the holder
        // fields are assigned here, not in the holder constructors.
        if (viewType == VIEW_TYPE_AD) {
            View view = inflater.inflate(R.layout.item_custom_native_ad, parent, false);
            FrameViewHolder adViewHolder = new FrameViewHolder(view);
            adViewHolder.frame = view.findViewById(R.id.custom_frame);
            return adViewHolder;
        } else {
            View view = inflater.inflate(R.layout.item_media, parent, false);
            CheckableViewHolder itemViewHolder = new CheckableViewHolder(view);
            itemViewHolder.checkBox = view.findViewById(R.id.checkBox);
            itemViewHolder.thumbnail = view.findViewById(R.id.imageView);
            return itemViewHolder;
        }
    }

}
