/*
 * Builds one of eight ad-banner layouts on top of AdTemplateBase, choosing the layout by the
 * templateType passed to the constructor. Values 0 to 6 each have their own branch, and every
 * other value, 7 included, uses the default branch. buildLayout creates the view tree, stores the
 * media container, cover image, icon, title, description and badge in inherited fields, and tags
 * each one with a ViewIds id, so any lookup by field or id finds them whichever template was
 * built. While building, it calls the overridden createBadge, createTitleText and
 * createDescriptionText, which read the same templateType to restyle the base class's labels, so
 * the layout and the text styling follow one type. Types 3, 5 and 6 create no description view and
 * leave descText unassigned.
 */
package app.ad.view;

import adwidget.AdLogoView;

import util.SdkUtils;
import app.report.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import resource.ResourceUtils;

import widget.AdVerticalLayout;
import widget.CenteredLayout;
import widget.CircleContainer;
import widget.TextLabel;

/**
 * Final, so the switches in this class fully decide layout and label styling for each type. A new
 * type needs a case in each switch where it should differ; otherwise it gets every default branch.
 */
public final class DownloadBannerView extends AdTemplateBase {

    /**
     * The int selects the template with no range check. A value outside 0 to 7 builds the default
     * layout with the unmodified base badge, title and description.
     */
    public DownloadBannerView(Context context, AttributeSet attrs, int type) {
        super(context, attrs);
        // Assigned only after super(context, attrs) has returned. Until then the field holds
        // Java's default of 0, so the switches below see the caller's value only when they run
        // after this constructor body.
        this.templateType = type;
    }

    /**
     * Public and final, so collaborators can read the chosen type, but it cannot change after
     * construction. This keeps the tree from buildLayout and the label styling on the same
     * template.
     */
    public final int templateType;

    /**
     * For types 4 to 7 this starts from the base badge, swaps its background for a drawable looked
     * up by name, and sets the text size in sp (unit 2 is TypedValue.COMPLEX_UNIT_SP): 8 for type
     * 4, 14 for types 5 and 7, and 15 for type 6. buildLayout gets the badge through this method,
     * so the badge's look comes from here while its size and position come from buildLayout.
     */
    @Override
    public TextLabel createBadge(Context context) {
        TextLabel badge;
        switch (templateType) {
            case 4:
                badge = super.createBadge(context);
                // The drawable id is resolved by name at runtime through ResourceUtils, so a
                // renamed drawable is not caught at compile time. Each of the four styled cases
                // repeats this lookup with the same name.
                badge.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_download_corner_bg", "drawable"));
                badge.setTextSize(2, 8.0f);
                return badge;
            case 5:
                badge = super.createBadge(context);
                badge.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_download_corner_bg", "drawable"));
                badge.setTextSize(2, 14.0f);
                return badge;
            case 6:
                badge = super.createBadge(context);
                badge.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_download_corner_bg", "drawable"));
                badge.setTextSize(2, 15.0f);
                return badge;
            case 7:
                badge = super.createBadge(context);
                badge.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_download_corner_bg", "drawable"));
                badge.setTextSize(2, 14.0f);
                return badge;
            // Types 0 to 3 and any unlisted value keep the base badge exactly as super returns it.
            default:
                return super.createBadge(context);
        }
    }

    // Builds the view hierarchy for the selected template type.
    @Override
    public final void buildLayout(Context context) {
        // Each call adds one new root child to this view and reassigns the inherited view fields,
        // so a second call would stack another tree under the first. Each branch returns straight
        // after its last addView, so no branch falls through.
        switch (templateType) {
            // Type 0 splits the height between media on top and a padded text area below, using
            // LinearLayout weights 337 and 263 out of 600. In a 600-px-tall view the media box
            // gets 337 px and the text area 263 px.
            case 0: {
                AdVerticalLayout root1 = new AdVerticalLayout(context);
                // -1 is MATCH_PARENT in both dimensions, so the vertical root fills this view.
                root1.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // Orientation 1 is LinearLayout.VERTICAL. Each child below is given height 0 and a
                // weight, so its height comes entirely from its share of the weights.
                root1.setOrientation(1);
                addView(root1);
                CircleContainer mediaBox1 = new CircleContainer(context);
                LinearLayout.LayoutParams mediaParams0 = new LinearLayout.LayoutParams(-1, 0);
                mediaParams0.weight = 337.0f;
                mediaBox1.setLayoutParams(mediaParams0);
                root1.addView(mediaBox1);
                // The media container and cover image are both added to mediaBox1 with
                // MATCH_PARENT params, so they overlap at full size. The cover image is added
                // second and draws above the container.
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams);
                mediaBox1.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                FrameLayout.LayoutParams mediaFrameParams = new FrameLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaFrameParams);
                mediaBox1.addView(this.coverImage);
                // The logo is added after the cover image so it draws over it. Gravity 80 is
                // Gravity.BOTTOM, and with no horizontal gravity it sits in the bottom-left corner
                // of the media box, inset by the dipToPixels(10) margins.
                AdLogoView logo1 = AdTemplateBase.createLogo(context);
                FrameLayout.LayoutParams logoParams3 = new FrameLayout.LayoutParams(-2, -2);
                logoParams3.gravity = 80;
                // padding3 is reused below as the icon's right and end margin. Changing it moves
                // both the logo's inset and the gap between the icon and the title.
                int padding3 = SdkUtils.dipToPixels(context, 10.0f);
                logoParams3.leftMargin = padding3;
                logoParams3.topMargin = padding3;
                logoParams3.bottomMargin = padding3;
                logo1.setLayoutParams(logoParams3);
                mediaBox1.addView(logo1);
                AdVerticalLayout contentBox1 = new AdVerticalLayout(context);
                // Height 0 with weight 263, so the text area takes the part of the height left by
                // the media box's 337 share.
                LinearLayout.LayoutParams contentParams3 = new LinearLayout.LayoutParams(-1, 0);
                contentParams3.weight = 263.0f;
                contentBox1.setLayoutParams(contentParams3);
                contentBox1.setOrientation(1);
                // pad14 pads the content box on all four sides and also becomes the badge's top
                // margin, so one value spaces the whole text area.
                int pad14 = SdkUtils.dipToPixels(context, 16.0f);
                contentBox1.setPadding(pad14, pad14, pad14, pad14);
                root1.addView(contentBox1);
                CenteredLayout topRow1 = new CenteredLayout(context);
                topRow1.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                contentBox1.addView(topRow1);
                // The icon id must be set before the title and description rules read
                // this.icon.getId(). Without it getId() returns View.NO_ID, and the rules would
                // not anchor to the icon.
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                int pad = SdkUtils.dipToPixels(context, 45.0f);
                // A square icon of dipToPixels(45) on each side. rightMargin and setMarginEnd get
                // the same value, so the gap holds in either layout direction.
                RelativeLayout.LayoutParams iconParams3 = new RelativeLayout.LayoutParams(pad, pad);
                iconParams3.rightMargin = padding3;
                iconParams3.setMarginEnd(padding3);
                this.icon.setLayoutParams(iconParams3);
                topRow1.addView(this.icon);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                RelativeLayout.LayoutParams titleParams1 = new RelativeLayout.LayoutParams(-2, -2);
                // Rule 1 is RIGHT_OF and rule 17 is END_OF. Setting both keeps the title beside
                // the icon whether the row resolves absolute or start/end positions.
                titleParams1.addRule(1, this.icon.getId());
                titleParams1.addRule(17, this.icon.getId());
                this.titleText.setLayoutParams(titleParams1);
                topRow1.addView(this.titleText);
                this.descText = createDescriptionText(context);
                this.descText.setId(ViewIds.descriptionId);
                RelativeLayout.LayoutParams descParams1 = new RelativeLayout.LayoutParams(-2, -2);
                // Rule 3 is BELOW, anchored on the title id set just above, so the description
                // sits under the title and to the right of the icon.
                descParams1.addRule(3, this.titleText.getId());
                descParams1.addRule(1, this.icon.getId());
                descParams1.addRule(17, this.icon.getId());
                this.descText.setLayoutParams(descParams1);
                topRow1.addView(this.descText);
                // This calls the overridden createBadge. Type 0 falls to its default branch and
                // gets the base badge.
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // The badge spans the full width at height dipToPixels(32), separated from the row
                // above by pad14.
                LinearLayout.LayoutParams badgeParams1 = new LinearLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 32.0f));
                badgeParams1.topMargin = pad14;
                this.badge.setLayoutParams(badgeParams1);
                contentBox1.addView(this.badge);
                return;
            }

            // Type 1 uses the same media-over-text split as type 0, but with weights 2 and 1. In a
            // 600-px view the media box gets 400 px and the text area 200 px, and the text area's
            // contents sit at its bottom centre.
            case 1: {
                AdVerticalLayout root2 = new AdVerticalLayout(context);
                root2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                root2.setOrientation(1);
                addView(root2);
                CircleContainer mediaBox2 = new CircleContainer(context);
                LinearLayout.LayoutParams mediaParams1 = new LinearLayout.LayoutParams(-1, 0);
                mediaParams1.weight = 2.0f;
                mediaBox2.setLayoutParams(mediaParams1);
                root2.addView(mediaBox2);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                FrameLayout.LayoutParams bgParams2 = new FrameLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams2);
                mediaBox2.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                FrameLayout.LayoutParams mediaFrameParams3 = new FrameLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaFrameParams3);
                mediaBox2.addView(this.coverImage);
                AdLogoView logo2 = AdTemplateBase.createLogo(context);
                FrameLayout.LayoutParams logoParams4 = new FrameLayout.LayoutParams(-2, -2);
                logoParams4.gravity = 80;
                // padding2 sets the logo inset here and later sets the title's height, as twice
                // its value.
                int padding2 = SdkUtils.dipToPixels(context, 10.0f);
                logoParams4.leftMargin = padding2;
                logoParams4.topMargin = padding2;
                logoParams4.bottomMargin = padding2;
                logo2.setLayoutParams(logoParams4);
                mediaBox2.addView(logo2);
                AdVerticalLayout contentBox2 = new AdVerticalLayout(context);
                LinearLayout.LayoutParams contentParams4 = new LinearLayout.LayoutParams(-1, 0);
                contentParams4.weight = 1.0f;
                contentBox2.setLayoutParams(contentParams4);
                contentBox2.setOrientation(1);
                // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1). It pushes
                // the info row and the badge to the bottom centre of the text area.
                contentBox2.setGravity(81);
                int pad15 = SdkUtils.dipToPixels(context, 16.0f);
                contentBox2.setPadding(pad15, pad15, pad15, pad15);
                root2.addView(contentBox2);
                CenteredLayout topRow2 = new CenteredLayout(context);
                // Unlike type 0, the row gets its own id and a fixed dipToPixels(40) height.
                // Gravity 17 is Gravity.CENTER.
                topRow2.setId(ViewIds.infoRowId);
                topRow2.setLayoutParams(new LinearLayout.LayoutParams(-2, SdkUtils.dipToPixels(context, 40.0f)));
                topRow2.setGravity(17);
                contentBox2.addView(topRow2);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                int pad2 = SdkUtils.dipToPixels(context, 35.0f);
                RelativeLayout.LayoutParams iconParams4 = new RelativeLayout.LayoutParams(pad2, pad2);
                // Rules 20, 9 and 15 are ALIGN_PARENT_START, ALIGN_PARENT_LEFT and
                // CENTER_VERTICAL. The dipToPixels(35) icon therefore sits at the row's start
                // edge, centred vertically.
                iconParams4.addRule(20);
                iconParams4.addRule(9);
                iconParams4.addRule(15);
                this.icon.setLayoutParams(iconParams4);
                topRow2.addView(this.icon);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                // The title's height is padding2 * 2, twice dipToPixels(10). If dipToPixels(10)
                // returns 30, the title is 60 px tall.
                RelativeLayout.LayoutParams titleParams2 = new RelativeLayout.LayoutParams(-2, padding2 * 2);
                // padding4 is the start gap between the icon and both text lines, so title and
                // description stay left-aligned with each other.
                int padding4 = SdkUtils.dipToPixels(context, 6.0f);
                titleParams2.leftMargin = padding4;
                titleParams2.setMarginStart(padding4);
                titleParams2.addRule(1, this.icon.getId());
                titleParams2.addRule(17, this.icon.getId());
                this.titleText.setLayoutParams(titleParams2);
                topRow2.addView(this.titleText);
                this.descText = createDescriptionText(context);
                this.descText.setId(ViewIds.descriptionId);
                RelativeLayout.LayoutParams descParams2 = new RelativeLayout.LayoutParams(-2, SdkUtils.dipToPixels(context, 20.0f));
                descParams2.addRule(3, this.titleText.getId());
                // Rule 8 is ALIGN_BOTTOM, so the description's bottom edge lines up with the
                // icon's. Rule 3 (BELOW) also keeps it under the title.
                descParams2.addRule(8, this.icon.getId());
                descParams2.addRule(17, this.icon.getId());
                descParams2.addRule(1, this.icon.getId());
                descParams2.leftMargin = padding4;
                descParams2.setMarginStart(padding4);
                this.descText.setLayoutParams(descParams2);
                topRow2.addView(this.descText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // Type 1's badge is dipToPixels(22) tall, shorter than the dipToPixels(32) badges
                // of types 0 and 2.
                LinearLayout.LayoutParams badgeParams2 = new LinearLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 22.0f));
                badgeParams2.topMargin = pad15;
                this.badge.setLayoutParams(badgeParams2);
                contentBox2.addView(this.badge);
                return;
            }

            // Type 2 keeps type 0's 337/263 split. Its text area is a plain vertical stack of
            // icon, title, description and badge, centred at the bottom by gravity 81, with no
            // relative row.
            case 2: {
                AdVerticalLayout root3 = new AdVerticalLayout(context);
                root3.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                root3.setOrientation(1);
                addView(root3);
                CircleContainer mediaBox3 = new CircleContainer(context);
                LinearLayout.LayoutParams mediaParams2 = new LinearLayout.LayoutParams(-1, 0);
                mediaParams2.weight = 337.0f;
                mediaBox3.setLayoutParams(mediaParams2);
                root3.addView(mediaBox3);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                FrameLayout.LayoutParams bgParams3 = new FrameLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams3);
                mediaBox3.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                FrameLayout.LayoutParams mediaFrameParams4 = new FrameLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaFrameParams4);
                mediaBox3.addView(this.coverImage);
                AdLogoView logo3 = AdTemplateBase.createLogo(context);
                FrameLayout.LayoutParams logoParams5 = new FrameLayout.LayoutParams(-2, -2);
                logoParams5.gravity = 80;
                int padding3 = SdkUtils.dipToPixels(context, 10.0f);
                logoParams5.leftMargin = padding3;
                logoParams5.topMargin = padding3;
                logoParams5.bottomMargin = padding3;
                logo3.setLayoutParams(logoParams5);
                mediaBox3.addView(logo3);
                AdVerticalLayout contentBox3 = new AdVerticalLayout(context);
                LinearLayout.LayoutParams contentParams5 = new LinearLayout.LayoutParams(-1, 0);
                contentParams5.weight = 263.0f;
                contentBox3.setLayoutParams(contentParams5);
                contentBox3.setOrientation(1);
                contentBox3.setGravity(81);
                int pad16 = SdkUtils.dipToPixels(context, 16.0f);
                contentBox3.setPadding(pad16, pad16, pad16, pad16);
                root3.addView(contentBox3);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                int pad3 = SdkUtils.dipToPixels(context, 45.0f);
                // Here the icon is a direct child of the vertical stack, so it takes plain
                // LinearLayout params, dipToPixels(45) square, with no relative rules.
                LinearLayout.LayoutParams iconRowParams = new LinearLayout.LayoutParams(pad3, pad3);
                this.icon.setLayoutParams(iconRowParams);
                contentBox3.addView(this.icon);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(-2, -2);
                // The title starts dipToPixels(4) below the icon, and the description starts
                // padding3 below the title.
                titleRowParams.topMargin = SdkUtils.dipToPixels(context, 4.0f);
                this.titleText.setLayoutParams(titleRowParams);
                contentBox3.addView(this.titleText);
                this.descText = createDescriptionText(context);
                this.descText.setId(ViewIds.descriptionId);
                LinearLayout.LayoutParams descRowParams = new LinearLayout.LayoutParams(-2, -2);
                descRowParams.topMargin = padding3;
                // The description's bottom margin and the badge's top margin add up, so the gap
                // between them is dipToPixels(25) plus pad16. That is the widest gap in the stack.
                descRowParams.bottomMargin = SdkUtils.dipToPixels(context, 25.0f);
                this.descText.setLayoutParams(descRowParams);
                contentBox3.addView(this.descText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                LinearLayout.LayoutParams badgeParams3 = new LinearLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 32.0f));
                badgeParams3.topMargin = pad16;
                this.badge.setLayoutParams(badgeParams3);
                contentBox3.addView(this.badge);
                return;
            }

            // Type 3 is a card padded by dipToPixels(10) on all sides, with media over a single
            // relative row at weights 3 and 1. In a 400-px-high card interior the media gets 300
            // px and the row 100 px. This layout builds no description.
            case 3: {
                int edge = SdkUtils.dipToPixels(context, 10.0f);
                AdVerticalLayout card = new AdVerticalLayout(context);
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-1, -1);
                card.setLayoutParams(cardParams);
                cardParams.gravity = 17;
                card.setOrientation(1);
                card.setPadding(edge, edge, edge, edge);
                addView(card);
                CircleContainer mediaBox4 = new CircleContainer(context);
                LinearLayout.LayoutParams mediaParams3 = new LinearLayout.LayoutParams(-1, 0);
                // Weight 3 against the bottom row's 1 gives the media box three quarters of the
                // card's inner height.
                mediaParams3.weight = 3.0f;
                mediaBox4.setLayoutParams(mediaParams3);
                card.addView(mediaBox4);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                FrameLayout.LayoutParams bgParams4 = new FrameLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams4);
                mediaBox4.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                FrameLayout.LayoutParams mediaFrameParams5 = new FrameLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaFrameParams5);
                mediaBox4.addView(this.coverImage);
                AdLogoView logo4 = AdTemplateBase.createLogo(context);
                FrameLayout.LayoutParams logoParams6 = new FrameLayout.LayoutParams(-2, -2);
                logoParams6.gravity = 80;
                // The card's own edge value insets the logo inside the media box, so card padding
                // and logo inset change together.
                logoParams6.leftMargin = edge;
                logoParams6.topMargin = edge;
                logoParams6.bottomMargin = edge;
                logo4.setLayoutParams(logoParams6);
                mediaBox4.addView(logo4);
                CenteredLayout bottomRow4 = new CenteredLayout(context);
                LinearLayout.LayoutParams bottomRowParams4 = new LinearLayout.LayoutParams(-1, 0);
                bottomRowParams4.weight = 1.0f;
                bottomRow4.setLayoutParams(bottomRowParams4);
                card.addView(bottomRow4);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                int pad4 = SdkUtils.dipToPixels(context, 40.0f);
                RelativeLayout.LayoutParams iconParams5 = new RelativeLayout.LayoutParams(pad4, pad4);
                // 15 is CENTER_VERTICAL. The dipToPixels(40) icon has no horizontal rule, so it
                // sits at the row's left edge.
                iconParams5.addRule(15);
                this.icon.setLayoutParams(iconParams5);
                bottomRow4.addView(this.icon);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                RelativeLayout.LayoutParams titleParams3 = new RelativeLayout.LayoutParams(-2, -2);
                titleParams3.addRule(15);
                titleParams3.leftMargin = edge;
                titleParams3.setMarginStart(edge);
                // The title is vertically centred and placed right of and after the icon, with an
                // edge-sized start gap.
                titleParams3.addRule(1, this.icon.getId());
                titleParams3.addRule(17, this.icon.getId());
                this.titleText.setLayoutParams(titleParams3);
                bottomRow4.addView(this.titleText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // The badge is a fixed dipToPixels(100) by dipToPixels(32). Rules 11 and 21 are
                // ALIGN_PARENT_RIGHT and ALIGN_PARENT_END, so it sits at the far end of the row,
                // centred vertically by rule 15.
                RelativeLayout.LayoutParams badgeParams4 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 100.0f), SdkUtils.dipToPixels(context, 32.0f));
                badgeParams4.addRule(11);
                badgeParams4.addRule(21);
                badgeParams4.addRule(15);
                this.badge.setLayoutParams(badgeParams4);
                bottomRow4.addView(this.badge);
                return;
            }

            // Type 4 shows a full-bleed cover image with a compact bar over its bottom, inset by
            // dipToPixels(5) on every side. The bar holds a small icon, a title/description column
            // and a wrap-sized badge, and the logo sits just above the bar.
            case 4: {
                int margin = SdkUtils.dipToPixels(context, 10.0f);
                int smallPadding = SdkUtils.dipToPixels(context, 5.0f);
                int textMargin = SdkUtils.dipToPixels(context, 6.0f);
                int padding2_5 = SdkUtils.dipToPixels(context, 16.0f);
                // The root is a relative container placed with FrameLayout params, centred
                // (gravity 17) and filling this view.
                CenteredLayout root5 = new CenteredLayout(context);
                FrameLayout.LayoutParams center5Params = new FrameLayout.LayoutParams(-1, -1);
                center5Params.gravity = 17;
                root5.setLayoutParams(center5Params);
                addView(root5);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                // The media container and cover image both fill the root. Everything added after
                // them draws on top of the image.
                RelativeLayout.LayoutParams bgParams5 = new RelativeLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams5);
                root5.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                RelativeLayout.LayoutParams mediaRelParams5 = new RelativeLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaRelParams5);
                root5.addView(this.coverImage);
                CenteredLayout bottomRow5 = new CenteredLayout(context);
                // The bar needs its id before the logo's ABOVE rule reads bottomRow5.getId() at
                // the end of this branch.
                bottomRow5.setId(ViewIds.bottomBarId);
                RelativeLayout.LayoutParams bottomRowParams5 = new RelativeLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 48.0f));
                bottomRowParams5.setMargins(smallPadding, smallPadding, smallPadding, smallPadding);
                // 12 is ALIGN_PARENT_BOTTOM. With the setMargins call, the dipToPixels(48) bar
                // stands dipToPixels(5) off the bottom and both sides.
                bottomRowParams5.addRule(12);
                bottomRow5.setBackgroundResource(ResourceUtils.getResourceId(context, "center_vertical", "drawable"));
                // 16 is Gravity.CENTER_VERTICAL for the bar's contents.
                bottomRow5.setGravity(16);
                bottomRow5.setLayoutParams(bottomRowParams5);
                root5.addView(bottomRow5);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                // The icon is only dipToPixels(25) square so it fits the 48-dp-high bar with room
                // above and below.
                int pad5 = SdkUtils.dipToPixels(context, 25.0f);
                RelativeLayout.LayoutParams iconParams7 = new RelativeLayout.LayoutParams(pad5, pad5);
                iconParams7.addRule(20);
                iconParams7.addRule(9);
                iconParams7.addRule(15);
                this.icon.setLayoutParams(iconParams7);
                bottomRow5.addView(this.icon);
                AdVerticalLayout contentRow = new AdVerticalLayout(context);
                // -2 by -1 makes the column as wide as its text and as tall as the bar. That lets
                // setGravity(16) centre the title and description together within the bar's
                // height.
                RelativeLayout.LayoutParams contentRowParams5 = new RelativeLayout.LayoutParams(-2, -1);
                contentRowParams5.addRule(17, this.icon.getId());
                contentRowParams5.addRule(1, this.icon.getId());
                contentRow.setLayoutParams(contentRowParams5);
                contentRow.setGravity(16);
                contentRow.setOrientation(1);
                bottomRow5.addView(contentRow);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                LinearLayout.LayoutParams titleRowParams5 = new LinearLayout.LayoutParams(-2, -2);
                titleRowParams5.leftMargin = textMargin;
                titleRowParams5.setMarginStart(textMargin);
                this.titleText.setLayoutParams(titleRowParams5);
                contentRow.addView(this.titleText);
                this.descText = createDescriptionText(context);
                this.descText.setId(ViewIds.descriptionId);
                LinearLayout.LayoutParams descRowParams5 = new LinearLayout.LayoutParams(-2, -2);
                descRowParams5.leftMargin = textMargin;
                descRowParams5.setMarginStart(textMargin);
                this.descText.setLayoutParams(descRowParams5);
                contentRow.addView(this.descText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // The badge has no fixed size here. Its dipToPixels(4) padding and the 8-sp text
                // set in createBadge decide how big it is.
                RelativeLayout.LayoutParams badgeParams5 = new RelativeLayout.LayoutParams(-2, -2);
                badgeParams5.addRule(21);
                badgeParams5.addRule(11);
                badgeParams5.addRule(15);
                this.badge.setLayoutParams(badgeParams5);
                int badgePadding = SdkUtils.dipToPixels(context, 4.0f);
                this.badge.setPadding(badgePadding, badgePadding, badgePadding, badgePadding);
                bottomRow5.addView(this.badge);
                AdLogoView logo5 = AdTemplateBase.createLogo(context);
                RelativeLayout.LayoutParams logoParams7 = new RelativeLayout.LayoutParams(-2, -2);
                // Rule 2 is ABOVE, so the logo's bottom edge rests on the bar's top, with a margin
                // of dipToPixels(10) above the bar and dipToPixels(16) from the left.
                logoParams7.addRule(2, bottomRow5.getId());
                logoParams7.leftMargin = padding2_5;
                logoParams7.bottomMargin = margin;
                logo5.setLayoutParams(logoParams7);
                root5.addView(logo5);
                return;
            }

            // Type 5 is like type 4, but the bar is a full-width dipToPixels(60) strip flush with
            // the bottom. It holds an icon, a title and a fixed-size badge, with no description.
            case 5: {
                int overlayMargin = SdkUtils.dipToPixels(context, 10.0f);
                int overlayTitleMargin = SdkUtils.dipToPixels(context, 5.0f);
                int overlayLogoMargin = SdkUtils.dipToPixels(context, 16.0f);
                int overlayEdge = SdkUtils.dipToPixels(context, 15.0f);
                CenteredLayout overlayRoot = new CenteredLayout(context);
                FrameLayout.LayoutParams overlayRootParams = new FrameLayout.LayoutParams(-1, -1);
                overlayRootParams.gravity = 17;
                overlayRoot.setLayoutParams(overlayRootParams);
                addView(overlayRoot);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                RelativeLayout.LayoutParams overlayBgParams = new RelativeLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(overlayBgParams);
                overlayRoot.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                RelativeLayout.LayoutParams overlayMediaParams = new RelativeLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(overlayMediaParams);
                overlayRoot.addView(this.coverImage);
                CenteredLayout overlayBar = new CenteredLayout(context);
                overlayBar.setId(ViewIds.bottomBarId);
                RelativeLayout.LayoutParams overlayBarParams = new RelativeLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 60.0f));
                overlayBarParams.addRule(12);
                // #26000000 is ARGB black with alpha 0x26, that is 38 of 255 or about 15% opacity,
                // so the cover image shows through the bar.
                overlayBar.setBackgroundColor(Color.parseColor("#26000000"));
                overlayBar.setLayoutParams(overlayBarParams);
                overlayRoot.addView(overlayBar);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                int overlayIconSize = SdkUtils.dipToPixels(context, 50.0f);
                RelativeLayout.LayoutParams overlayIconParams = new RelativeLayout.LayoutParams(overlayIconSize, overlayIconSize);
                overlayIconParams.addRule(20);
                overlayIconParams.addRule(9);
                overlayIconParams.addRule(15);
                // Unlike type 4, the icon has its own start inset of dipToPixels(15), matched by
                // the badge's end inset, so the bar's contents are symmetric.
                overlayIconParams.leftMargin = overlayEdge;
                overlayIconParams.setMarginStart(overlayEdge);
                this.icon.setLayoutParams(overlayIconParams);
                overlayBar.addView(this.icon);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                RelativeLayout.LayoutParams overlayTitleParams = new RelativeLayout.LayoutParams(-2, -2);
                overlayTitleParams.addRule(15);
                overlayTitleParams.leftMargin = overlayTitleMargin;
                overlayTitleParams.setMarginStart(overlayTitleMargin);
                overlayTitleParams.addRule(1, this.icon.getId());
                overlayTitleParams.addRule(17, this.icon.getId());
                this.titleText.setLayoutParams(overlayTitleParams);
                overlayBar.addView(this.titleText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // The badge is dipToPixels(70) by dipToPixels(36) and holds the 14-sp text that
                // createBadge sets for type 5.
                RelativeLayout.LayoutParams overlayBadgeParams = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 70.0f), SdkUtils.dipToPixels(context, 36.0f));
                overlayBadgeParams.addRule(21);
                overlayBadgeParams.addRule(11);
                overlayBadgeParams.addRule(15);
                overlayBadgeParams.rightMargin = overlayEdge;
                overlayBadgeParams.setMarginEnd(overlayEdge);
                this.badge.setLayoutParams(overlayBadgeParams);
                overlayBar.addView(this.badge);
                AdLogoView overlayLogo = AdTemplateBase.createLogo(context);
                RelativeLayout.LayoutParams overlayLogoParams = new RelativeLayout.LayoutParams(-2, -2);
                // The logo is anchored above the bar by its id, as in type 4, so it moves with the
                // bar's height.
                overlayLogoParams.addRule(2, overlayBar.getId());
                overlayLogoParams.leftMargin = overlayLogoMargin;
                overlayLogoParams.bottomMargin = overlayMargin;
                overlayLogo.setLayoutParams(overlayLogoParams);
                overlayRoot.addView(overlayLogo);
                return;
            }

            // Type 6 insets the bar from the left, right and bottom by dipToPixels(15) instead of
            // leaving it flush. It has a wider icon-to-title gap and a dipToPixels(100) by
            // dipToPixels(30) badge, and no description.
            case 6: {
                int margin6 = SdkUtils.dipToPixels(context, 10.0f);
                int padding6_5 = SdkUtils.dipToPixels(context, 16.0f);
                int padding15 = SdkUtils.dipToPixels(context, 15.0f);
                int padding6_20 = SdkUtils.dipToPixels(context, 20.0f);
                CenteredLayout root6 = new CenteredLayout(context);
                FrameLayout.LayoutParams center6Params = new FrameLayout.LayoutParams(-1, -1);
                center6Params.gravity = 17;
                root6.setLayoutParams(center6Params);
                addView(root6);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                RelativeLayout.LayoutParams bgParams6 = new RelativeLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams6);
                root6.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                RelativeLayout.LayoutParams mediaParams6 = new RelativeLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaParams6);
                root6.addView(this.coverImage);
                CenteredLayout bottomRow6 = new CenteredLayout(context);
                bottomRow6.setId(ViewIds.bottomBarId);
                RelativeLayout.LayoutParams bottomRowParams6 = new RelativeLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 60.0f));
                bottomRowParams6.addRule(12);
                // The absolute and relative margins are set to the same value, so the inset is
                // identical whichever direction the layout resolves.
                bottomRowParams6.rightMargin = padding15;
                bottomRowParams6.leftMargin = padding15;
                bottomRowParams6.bottomMargin = padding15;
                bottomRowParams6.setMarginEnd(padding15);
                bottomRowParams6.setMarginStart(padding15);
                bottomRow6.setBackgroundColor(Color.parseColor("#26000000"));
                bottomRow6.setLayoutParams(bottomRowParams6);
                root6.addView(bottomRow6);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                // The dipToPixels(50) icon has no margin of its own. It touches the bar's start
                // edge, and the title keeps padding6_20 away from it.
                int pad6 = SdkUtils.dipToPixels(context, 50.0f);
                RelativeLayout.LayoutParams iconParams8 = new RelativeLayout.LayoutParams(pad6, pad6);
                iconParams8.addRule(20);
                iconParams8.addRule(9);
                iconParams8.addRule(15);
                this.icon.setLayoutParams(iconParams8);
                bottomRow6.addView(this.icon);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                RelativeLayout.LayoutParams titleParams6 = new RelativeLayout.LayoutParams(-2, -2);
                titleParams6.addRule(15);
                titleParams6.leftMargin = padding6_20;
                titleParams6.setMarginStart(padding6_20);
                titleParams6.addRule(1, this.icon.getId());
                titleParams6.addRule(17, this.icon.getId());
                this.titleText.setLayoutParams(titleParams6);
                bottomRow6.addView(this.titleText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // The badge keeps margin6 from the bar's end edge, and the bar itself is already
                // padding15 in from the screen edge.
                RelativeLayout.LayoutParams badgeParams6 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 100.0f), SdkUtils.dipToPixels(context, 30.0f));
                badgeParams6.addRule(21);
                badgeParams6.addRule(11);
                badgeParams6.addRule(15);
                badgeParams6.rightMargin = margin6;
                badgeParams6.setMarginEnd(margin6);
                this.badge.setLayoutParams(badgeParams6);
                bottomRow6.addView(this.badge);
                AdLogoView logo6 = AdTemplateBase.createLogo(context);
                RelativeLayout.LayoutParams logoParams8 = new RelativeLayout.LayoutParams(-2, -2);
                // The logo goes above the inset bar. Because the bar has a bottom margin, the logo
                // is lifted by that margin as well.
                logoParams8.addRule(2, bottomRow6.getId());
                logoParams8.leftMargin = padding6_5;
                logoParams8.bottomMargin = margin6;
                logo6.setLayoutParams(logoParams8);
                root6.addView(logo6);
                return;
            }

            // The default branch covers type 7 and any value not handled above, negatives
            // included. It builds a flush dipToPixels(48) translucent bar with an icon, a
            // title/description column with a fixed-size title, and a dipToPixels(80) by
            // dipToPixels(30) badge.
            default: {
                int margin7 = SdkUtils.dipToPixels(context, 10.0f);
                int padding7_6 = SdkUtils.dipToPixels(context, 6.0f);
                int padding7_5 = SdkUtils.dipToPixels(context, 16.0f);
                int padding7_15 = SdkUtils.dipToPixels(context, 15.0f);
                CenteredLayout root7 = new CenteredLayout(context);
                FrameLayout.LayoutParams center7Params = new FrameLayout.LayoutParams(-1, -1);
                center7Params.gravity = 17;
                root7.setLayoutParams(center7Params);
                addView(root7);
                this.backgroundContainer = new CircleContainer(context);
                this.backgroundContainer.setId(ViewIds.mediaContainerId);
                RelativeLayout.LayoutParams bgParams7 = new RelativeLayout.LayoutParams(-1, -1);
                this.backgroundContainer.setLayoutParams(bgParams7);
                root7.addView(this.backgroundContainer);
                this.coverImage = AdTemplateBase.createCoverImage(context);
                this.coverImage.setId(ViewIds.coverImageId);
                RelativeLayout.LayoutParams mediaParams7 = new RelativeLayout.LayoutParams(-1, -1);
                this.coverImage.setLayoutParams(mediaParams7);
                root7.addView(this.coverImage);
                CenteredLayout bottomRow7 = new CenteredLayout(context);
                bottomRow7.setId(ViewIds.bottomBarId);
                RelativeLayout.LayoutParams bottomRowParams7 = new RelativeLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 48.0f));
                bottomRowParams7.addRule(12);
                bottomRow7.setLayoutParams(bottomRowParams7);
                bottomRow7.setBackgroundColor(Color.parseColor("#26000000"));
                bottomRow7.setGravity(16);
                // The bar's left padding adds to the icon's start margin. The icon begins
                // padding7_15 plus margin7 from the bar's left edge, for example 45 + 30 = 75 px
                // when dipToPixels returns three times its argument.
                bottomRow7.setPadding(padding7_15, 0, 0, 0);
                root7.addView(bottomRow7);
                this.icon = AdTemplateBase.createIcon(context);
                this.icon.setId(ViewIds.iconId);
                int pad7 = SdkUtils.dipToPixels(context, 40.0f);
                RelativeLayout.LayoutParams iconParams9 = new RelativeLayout.LayoutParams(pad7, pad7);
                iconParams9.addRule(20);
                iconParams9.addRule(9);
                iconParams9.addRule(15);
                iconParams9.leftMargin = margin7;
                iconParams9.setMarginStart(margin7);
                this.icon.setLayoutParams(iconParams9);
                bottomRow7.addView(this.icon);
                // As in type 4, the column is as tall as the bar and centres its two lines
                // vertically beside the icon.
                AdVerticalLayout contentRow7 = new AdVerticalLayout(context);
                RelativeLayout.LayoutParams contentRowParams7 = new RelativeLayout.LayoutParams(-2, -1);
                contentRowParams7.addRule(17, this.icon.getId());
                contentRowParams7.addRule(1, this.icon.getId());
                contentRow7.setLayoutParams(contentRowParams7);
                contentRow7.setGravity(16);
                contentRow7.setOrientation(1);
                bottomRow7.addView(contentRow7);
                this.titleText = createTitleText(context);
                this.titleText.setId(ViewIds.titleId);
                // Unlike the other bar layouts, the title has a fixed dipToPixels(130) by
                // dipToPixels(20) box. For type 7, createTitleText makes it single-line with an
                // END ellipsis, so text wider than the box is shortened rather than wrapped.
                LinearLayout.LayoutParams titleRowParams7 = new LinearLayout.LayoutParams(SdkUtils.dipToPixels(context, 130.0f), SdkUtils.dipToPixels(context, 20.0f));
                titleRowParams7.leftMargin = padding7_6;
                titleRowParams7.setMarginStart(padding7_6);
                this.titleText.setLayoutParams(titleRowParams7);
                contentRow7.addView(this.titleText);
                this.descText = createDescriptionText(context);
                this.descText.setId(ViewIds.descriptionId);
                LinearLayout.LayoutParams descRowParams7 = new LinearLayout.LayoutParams(-2, -2);
                descRowParams7.leftMargin = padding7_6;
                descRowParams7.setMarginStart(padding7_6);
                this.descText.setLayoutParams(descRowParams7);
                contentRow7.addView(this.descText);
                this.badge = createBadge(context);
                this.badge.setId(ViewIds.badgeId);
                // The badge is dipToPixels(80) by dipToPixels(30) and sits at the bar's end with
                // margin7, matching the icon's inset at the start.
                RelativeLayout.LayoutParams badgeParams7 = new RelativeLayout.LayoutParams(SdkUtils.dipToPixels(context, 80.0f), SdkUtils.dipToPixels(context, 30.0f));
                badgeParams7.addRule(21);
                badgeParams7.addRule(11);
                badgeParams7.addRule(15);
                badgeParams7.rightMargin = margin7;
                badgeParams7.setMarginEnd(margin7);
                this.badge.setLayoutParams(badgeParams7);
                bottomRow7.addView(this.badge);
                AdLogoView logo7 = AdTemplateBase.createLogo(context);
                RelativeLayout.LayoutParams logoParams9 = new RelativeLayout.LayoutParams(-2, -2);
                // ABOVE the bar id again, so the logo floats over the cover image just above the
                // bar.
                logoParams9.addRule(2, bottomRow7.getId());
                logoParams9.leftMargin = padding7_5;
                logoParams9.bottomMargin = margin7;
                logo7.setLayoutParams(logoParams9);
                root7.addView(logo7);
                return;
            }
        }
    }

    /**
     * Restyles the base title for each type. Colour -1 is 0xFFFFFFFF, opaque white, and unit 2 on
     * setTextSize means sp. Types 0 and 3 and any unlisted value keep the base title. buildLayout
     * calls this for every type, so styling lives here while position stays in buildLayout.
     */
    @Override
    public TextLabel createTitleText(Context context) {
        TextLabel title;
        switch (templateType) {
            case 1:
                title = super.createTitleText(context);
                title.setTextColor(-1);
                title.setTextSize(2, 13.0f);
                // Types 1 and 7 set the same initial text, types 5 and 6 set a different shared
                // one, and the other types set none.
                title.setText("Pangle");
                return title;
            case 2:
                title = super.createTitleText(context);
                title.setTextColor(-1);
                return title;
            // Type 4's bar is only dipToPixels(48) tall, so its title uses 10 sp and is capped at
            // dipToPixels(53) wide. Its description uses the same width cap.
            case 4:
                title = super.createTitleText(context);
                title.setGravity(16);
                title.setMaxWidth(SdkUtils.dipToPixels(context, 53.0f));
                title.setTextColor(-1);
                title.setTextSize(2, 10.0f);
                return title;
            case 5:
                title = super.createTitleText(context);
                title.setGravity(16);
                title.setMaxWidth(SdkUtils.dipToPixels(context, 150.0f));
                // #B7B7B7 is an opaque light grey, making type 5 the only restyled type whose
                // title is not white.
                title.setTextColor(Color.parseColor("#B7B7B7"));
                title.setTextSize(2, 15.0f);
                title.setText("APP NAME");
                return title;
            case 6:
                title = super.createTitleText(context);
                title.setGravity(16);
                // Type 6 has the widest bar text: 17 sp with a dipToPixels(250) cap, beside a
                // dipToPixels(50) icon.
                title.setMaxWidth(SdkUtils.dipToPixels(context, 250.0f));
                title.setTextColor(-1);
                title.setTextSize(2, 17.0f);
                title.setText("APP NAME");
                return title;
            case 7:
                // Type 7 builds a fresh TextLabel instead of calling super.createTitleText, so
                // none of the base styling applies. Every property it needs is set in the lines
                // that follow.
                title = new TextLabel(context);
                title.setEllipsize(TextUtils.TruncateAt.END);
                title.setGravity(16);
                title.setMaxWidth(SdkUtils.dipToPixels(context, 153.0f));
                // setSingleLine keeps the title on one line, so the END ellipsis set above marks
                // any overflow instead of the text wrapping.
                title.setSingleLine();
                title.setText("Pangle");
                title.setTextColor(-1);
                title.setTextSize(2, 14.0f);
                return title;
            default:
                return super.createTitleText(context);
        }
    }

    /**
     * Only types 1, 4 and 7 restyle the description, and every other type, including 0 and 2, gets
     * the base label. buildLayout never calls this for types 3, 5 and 6, since those layouts have
     * no description view.
     */
    @Override
    public TextLabel createDescriptionText(Context context) {
        TextLabel desc;
        switch (templateType) {
            case 1:
                desc = super.createDescriptionText(context);
                // Type 1 only turns the description white. Size and width come from the base
                // label, and the dipToPixels(20) height comes from its layout params.
                desc.setTextColor(-1);
                return desc;
            case 4:
                desc = super.createDescriptionText(context);
                desc.setGravity(16);
                desc.setMaxWidth(SdkUtils.dipToPixels(context, 53.0f));
                desc.setTextColor(-1);
                // At 8 sp this matches type 4's 8-sp badge text, the smallest text size in this
                // file.
                desc.setTextSize(2, 8.0f);
                return desc;
            case 7:
                desc = super.createDescriptionText(context);
                desc.setGravity(16);
                // The dipToPixels(153) cap equals type 7's title cap, so both lines in the column
                // share one maximum width.
                desc.setMaxWidth(SdkUtils.dipToPixels(context, 153.0f));
                desc.setTextColor(-1);
                desc.setTextSize(2, 13.0f);
                return desc;
            default:
                return super.createDescriptionText(context);
        }
    }
}
