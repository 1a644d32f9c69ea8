/*
 * Holds twenty spacing steps as immutable floats and serves them to screens under many usage
 * names. The constructor fills the steps in declaration order, and equals and hashCode cover the
 * same twenty steps in that order. toString renders each step through DpUtils.format. Every
 * usage-named getter at the end returns one step, or zero, without computing anything, so changing
 * a step changes every name that maps to it. ShapeTokens builds an instance from twenty positional
 * numbers, which the examples below use.
 */
package app.typography;

import app.units.DpUtils;

public final class Dimensions {
    /**
     * Each step is final and assigned once in the constructor; there are no setters, so a
     * different scale needs a new Dimensions.
     */
    public final float spacingXxs;

    public final float spacingXms;
    public final float spacingXs;
    public final float spaceS;
    public final float spaceM;
    public final float spaceMl;
    public final float spaceL;
    public final float spaceXl;
    public final float spaceXxl;
    public final float spaceXxl2;
    public final float spaceXxl3;
    public final float spaceXxl4;
    public final float spaceXxl5;
    public final float spaceXxl6;
    public final float spaceXxl7;
    public final float spaceXxl8;
    public final float spaceXxl9;
    public final float spaceXxl10;
    public final float spaceXxl11;
    public final float spaceXxl12;

    /**
     * Parameters are positional and all float, so values passed in the wrong order still compile.
     * For example, ShapeTokens' new Dimensions(3, 4, 5, 8, 12, 14, 16, ...) gives spacingXxs 3,
     * spacingXms 4, spacingXs 5, spaceS 8, spaceM 12, spaceMl 14 and spaceL 16; int arguments
     * widen to float. No range or order is checked, so negative or NaN values are stored as given.
     */
    public Dimensions(float spacingXxs, float spacingXms, float spacingXs, float spaceS, float spaceM,
                       float spaceMl, float spaceL, float spaceXl, float spaceXxl, float spaceXxl2,
                       float spaceXxl3, float spaceXxl4, float spaceXxl5, float spaceXxl6, float spaceXxl7,
                       float spaceXxl8, float spaceXxl9, float spaceXxl10, float spaceXxl11, float spaceXxl12) {
        this.spacingXxs = spacingXxs;
        this.spacingXms = spacingXms;
        this.spacingXs = spacingXs;
        this.spaceS = spaceS;
        this.spaceM = spaceM;
        this.spaceMl = spaceMl;
        this.spaceL = spaceL;
        this.spaceXl = spaceXl;
        this.spaceXxl = spaceXxl;
        this.spaceXxl2 = spaceXxl2;
        this.spaceXxl3 = spaceXxl3;
        this.spaceXxl4 = spaceXxl4;
        this.spaceXxl5 = spaceXxl5;
        this.spaceXxl6 = spaceXxl6;
        this.spaceXxl7 = spaceXxl7;
        this.spaceXxl8 = spaceXxl8;
        this.spaceXxl9 = spaceXxl9;
        this.spaceXxl10 = spaceXxl10;
        this.spaceXxl11 = spaceXxl11;
        this.spaceXxl12 = spaceXxl12;
    }

    /**
     * These nine getters each read the field their name suggests, except that getSpaceMs reads
     * spacingXms and getSpaceXs reads spacingXs.
     */
    public final float getSpaceL() {
        return this.spaceL;
    }

    public final float getSpaceM() {
        return this.spaceM;
    }

    public final float getSpaceS() {
        return this.spaceS;
    }

    public final float getSpaceXl() {
        return this.spaceXl;
    }

    public final float getSpaceXxl5() {
        return this.spaceXxl5;
    }

    public final float getSpaceMs() {
        return this.spacingXms;
    }

    public final float getSpaceXs() {
        return this.spacingXs;
    }

    public final float getSpacingXxs() {
        return this.spacingXxs;
    }

    public final float getSpaceXxl4() {
        return this.spaceXxl4;
    }

    /**
     * Builds a text form listing every step in constructor order. Each value's text is whatever
     * DpUtils.format returns for it, so the exact format lives in that helper. ZERO is left out.
     */
    public String toString(){
        String spacingXxsText = DpUtils.format(this.spacingXxs);
        String spacingXmsText = DpUtils.format(this.spacingXms);
        String spacingXsText = DpUtils.format(this.spacingXs);
        String spaceSText = DpUtils.format(this.spaceS);
        String spaceMText = DpUtils.format(this.spaceM);
        String spaceMlText = DpUtils.format(this.spaceMl);
        String spaceLText = DpUtils.format(this.spaceL);
        String spaceXlText = DpUtils.format(this.spaceXl);
        String spaceXxlText = DpUtils.format(this.spaceXxl);
        String spaceXxl2Text = DpUtils.format(this.spaceXxl2);
        String spaceXxl3Text = DpUtils.format(this.spaceXxl3);
        String spaceXxl4Text = DpUtils.format(this.spaceXxl4);
        String spaceXxl5Text = DpUtils.format(this.spaceXxl5);
        String spaceXxl6Text = DpUtils.format(this.spaceXxl6);
        String spaceXxl7Text = DpUtils.format(this.spaceXxl7);
        String spaceXxl8Text = DpUtils.format(this.spaceXxl8);
        String spaceXxl9Text = DpUtils.format(this.spaceXxl9);
        String spaceXxl10Text = DpUtils.format(this.spaceXxl10);
        String spaceXxl11Text = DpUtils.format(this.spaceXxl11);
        String spaceXxl12Text = DpUtils.format(this.spaceXxl12);
        // The closing ')' is a char, which string concatenation appends as the character itself,
        // not as its code.
        return "Dimensions(spacingXxs=" + spacingXxsText + ", spacingXms=" + spacingXmsText + ", spacingXs=" + spacingXsText + ", spaceS=" + spaceSText + ", spaceM=" + spaceMText + ", spaceMl=" + spaceMlText + ", spaceL=" + spaceLText + ", spaceXl=" + spaceXlText + ", spaceXxl=" + spaceXxlText + ", spaceXxl2=" + spaceXxl2Text + ", spaceXxl3=" + spaceXxl3Text + ", spaceXxl4=" + spaceXxl4Text + ", spaceXxl5=" + spaceXxl5Text + ", spaceXxl6=" + spaceXxl6Text + ", spaceXxl7=" + spaceXxl7Text + ", spaceXxl8=" + spaceXxl8Text + ", spaceXxl9=" + spaceXxl9Text + ", spaceXxl10=" + spaceXxl10Text + ", spaceXxl11=" + spaceXxl11Text + ", spaceXxl12=" + spaceXxl12Text + ')';
    }

    /**
     * Folds the steps in constructor order as result = result * 31 + Float.hashCode(step), letting
     * int overflow wrap. Float.hashCode is the value's IEEE bit pattern, so an all-zero Dimensions
     * hashes to 0, and one whose steps are all 0f except spaceXxl12 = 1f hashes to 1065353216. Any
     * step added to equals must also be folded in here, or equal objects could hash differently.
     */
    public int hashCode(){
        // The first step is multiplied straight away instead of starting from a seed, which is why
        // the chain opens with two terms.
        int result = Float.hashCode(this.spacingXxs) * 31 + Float.hashCode(this.spacingXms);
        result = result * 31 + Float.hashCode(this.spacingXs);
        result = result * 31 + Float.hashCode(this.spaceS);
        result = result * 31 + Float.hashCode(this.spaceM);
        result = result * 31 + Float.hashCode(this.spaceMl);
        result = result * 31 + Float.hashCode(this.spaceL);
        result = result * 31 + Float.hashCode(this.spaceXl);
        result = result * 31 + Float.hashCode(this.spaceXxl);
        result = result * 31 + Float.hashCode(this.spaceXxl2);
        result = result * 31 + Float.hashCode(this.spaceXxl3);
        result = result * 31 + Float.hashCode(this.spaceXxl4);
        result = result * 31 + Float.hashCode(this.spaceXxl5);
        result = result * 31 + Float.hashCode(this.spaceXxl6);
        result = result * 31 + Float.hashCode(this.spaceXxl7);
        result = result * 31 + Float.hashCode(this.spaceXxl8);
        result = result * 31 + Float.hashCode(this.spaceXxl9);
        result = result * 31 + Float.hashCode(this.spaceXxl10);
        result = result * 31 + Float.hashCode(this.spaceXxl11);
        // The last step is added without a further multiply.
        return result * 31 + Float.hashCode(this.spaceXxl12);
    }

    /**
     * Two Dimensions are equal when each of the twenty steps compares equal through
     * DpUtils.areEqual. Steps are checked in constructor order, stopping at the first difference.
     * ZERO is not compared.
     */
    public boolean equals(Object other){
        // The same reference short-cuts all twenty comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof Dimensions)) {
            return false;
        } else {
            // The cast cannot fail here because the instanceof test above has already passed.
            Dimensions dimensions = (Dimensions)other;
            // Comparison goes through DpUtils.areEqual rather than ==, so that helper decides what
            // counts as equal for a step.
            if (!DpUtils.areEqual(this.spacingXxs, dimensions.spacingXxs)) {
                return false;
            } else if (!DpUtils.areEqual(this.spacingXms, dimensions.spacingXms)) {
                return false;
            } else if (!DpUtils.areEqual(this.spacingXs, dimensions.spacingXs)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceS, dimensions.spaceS)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceM, dimensions.spaceM)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceMl, dimensions.spaceMl)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceL, dimensions.spaceL)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXl, dimensions.spaceXl)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl, dimensions.spaceXxl)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl2, dimensions.spaceXxl2)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl3, dimensions.spaceXxl3)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl4, dimensions.spaceXxl4)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl5, dimensions.spaceXxl5)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl6, dimensions.spaceXxl6)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl7, dimensions.spaceXxl7)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl8, dimensions.spaceXxl8)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl9, dimensions.spaceXxl9)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl10, dimensions.spaceXxl10)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl11, dimensions.spaceXxl11)) {
                return false;
            } else if (!DpUtils.areEqual(this.spaceXxl12, dimensions.spaceXxl12)) {
                return false;
            } else {
                // Reached only after all twenty steps matched.
                return true;
            }
        }
    }

    /* The same steps under the names the screens use. */
    public final float getDimensions() { return spaceL; }
    /**
     * ZERO is an instance field, not static, so each Dimensions carries its own copy; it is always
     * 0f and takes no part in equals, hashCode or toString.
     */
    public final float ZERO = 0f;
    /**
     * From here on, each getter returns one step under a usage name. For example
     * getActionIconSize, getIconSize and getArrowSize all return spaceXxl2, so with ShapeTokens'
     * steps they yield 25.
     */
    public final float getActionIconSize() { return spaceXxl2; }
    public final float getTitleIconSize() { return spaceXxl2; }
    public final float getArrowSize() { return spaceXxl2; }
    /**
     * getAvatar, getAvatarSize, getImageSize, getLogoSize, getThumbnailSize and other image names
     * return spaceXxl9, which is 50 in ShapeTokens' instance.
     */
    public final float getAvatar() { return spaceXxl9; }
    public final float getAvatarSize() { return spaceXxl9; }
    /**
     * getBadgePadding and the other extra-small paddings return spacingXs, the third step, which
     * sits between spacingXms and spaceS.
     */
    public final float getBadgePadding() { return spacingXs; }
    public final float getBannerTop() { return spaceL; }
    public final float getBottomGap() { return spaceS; }
    public final float getBottomInset() { return spaceL; }
    public final float getBottomPadding() { return spaceL; }
    public final float getBottomSpacing() { return spaceM; }
    /**
     * Heights such as getButtonHeight, getFieldHeight and getTopBarHeight share spaceXxl8, which
     * is 46 in ShapeTokens' instance; resizing only one of them needs a new step rather than an
     * edit to spaceXxl8.
     */
    public final float getButtonHeight() { return spaceXxl8; }
    public final float getButtonHorizontal() { return spaceL; }
    public final float getButtonHorizontalPadding() { return spaceL; }
    public final float getButtonIconSpacing() { return spaceS; }
    public final float getButtonPadding() { return spaceL; }
    public final float getButtonPaddingHorizontal() { return spaceL; }
    /**
     * Vertical and horizontal button padding both return spaceL, so they cannot differ without a
     * new step.
     */
    public final float getButtonPaddingVertical() { return spaceL; }
    public final float getButtonSize() { return spaceXxl8; }
    public final float getButtonVerticalPadding() { return spaceL; }
    public final float getCardHorizontalSpace() { return spaceL; }
    public final float getCardPadding() { return spaceL; }
    public final float getCardVerticalSpace() { return spaceL; }
    public final float getChipHorizontalPadding() { return spaceS; }
    public final float getChipRowPadding() { return spaceS; }
    public final float getChipSpacing() { return spaceS; }
    public final float getChipsBarHeight() { return spaceXxl8; }
    public final float getContentPadding() { return spaceL; }
    /**
     * Corner radii reuse spaceS, so getCornerRadius and getDialogCornerRadius move together with
     * every small gap and padding.
     */
    public final float getCornerRadius() { return spaceS; }
    /**
     * getDefaultLimit returns spaceL, like the paddings.
     */
    public final float getDefaultLimit() { return spaceL; }
    public final float getDefaultPadding() { return spaceL; }
    public final float getDialogCornerRadius() { return spaceS; }
    public final float getDimens() { return spaceL; }
    public final float getDividerPadding() { return spaceL; }
    /**
     * getDoubleLarge and getHuge return spaceXxl4 (32 in ShapeTokens), the same step that
     * getSpaceXxl4 reads.
     */
    public final float getDoubleLarge() { return spaceXxl4; }
    /**
     * getElevation, getLineSpacing, getTimelineWidth and getTiny all return the first step,
     * spacingXxs (3 in ShapeTokens).
     */
    public final float getElevation() { return spacingXxs; }
    public final float getEndInset() { return spaceL; }
    public final float getExtraHuge() { return spaceXxl8; }
    public final float getExtraLarge() { return spaceXl; }
    public final float getExtraSmall() { return spacingXs; }
    public final float getExtraSmallMargin() { return spacingXs; }
    public final float getExtraSmallSpacing() { return spacingXs; }
    /**
     * Returns spacingXms, the second step.
     */
    public final float getExtralowerVerticalSpace() { return spacingXms; }
    public final float getFieldHeight() { return spaceXxl8; }
    public final float getGap() { return spaceS; }
    /**
     * getGigantic and getMassive are the only names for spaceXxl12, the last constructor argument
     * (65 in ShapeTokens).
     */
    public final float getGigantic() { return spaceXxl12; }
    public final float getHeaderHeight() { return spaceXxl8; }
    public final float getHeadingSpacing() { return spaceM; }
    public final float getHorizontalMediumSpace() { return spaceM; }
    public final float getHorizontalPadding() { return spaceL; }
    public final float getHorizontalSpaceCourseviewer() { return spaceL; }
    public final float getHorizontalSpacing() { return spaceM; }
    public final float getHuge() { return spaceXxl4; }
    public final float getIconButtonSize() { return spaceXxl8; }
    public final float getIconHeight() { return spaceXxl8; }
    public final float getIconLarge() { return spaceXxl2; }
    public final float getIconPadding() { return spaceS; }
    public final float getIconSize() { return spaceXxl2; }
    public final float getIconSpacing() { return spaceS; }
    public final float getIconStartPadding() { return spaceL; }
    public final float getIconStatSpecMedium() { return spaceM; }
    public final float getIconWidth() { return spaceXxl2; }
    public final float getImageHeight() { return spaceXxl9; }
    public final float getImagePadding() { return spaceL; }
    public final float getImageSize() { return spaceXxl9; }
    public final float getImageSpacing() { return spaceM; }
    public final float getImageWidth() { return spaceXxl9; }
    public final float getIndicatorPadding() { return spacingXs; }
    public final float getIndicatorSize() { return spaceXxl2; }
    public final float getInset() { return spaceL; }
    /**
     * getInstructorWidth returns spaceL like the paddings, so changing spaceL also changes this
     * width.
     */
    public final float getInstructorWidth() { return spaceL; }
    public final float getItemGap() { return spaceS; }
    public final float getItemHeight() { return spaceXxl8; }
    public final float getItemPadding() { return spaceL; }
    public final float getItemSpacing() { return spaceM; }
    public final float getLabelIconSize() { return spaceXxl2; }
    public final float getLarge() { return spaceL; }
    public final float getLargeIconSize() { return spaceXxl2; }
    public final float getLargeMargin() { return spaceL; }
    public final float getLargePadding() { return spaceL; }
    /**
     * getLargeSpacing returns spaceM, while getLargePadding and getLargeMargin return spaceL.
     */
    public final float getLargeSpacing() { return spaceM; }
    public final float getLargeWrapPadding() { return spaceL; }
    public final float getLineHeight() { return spaceXxl8; }
    public final float getLineSpacing() { return spacingXxs; }
    public final float getListPadding() { return spaceL; }
    public final float getListSpacing() { return spaceM; }
    public final float getLocationIconSpacing() { return spaceS; }
    public final float getLogoSize() { return spaceXxl9; }
    public final float getMassive() { return spaceXxl12; }
    public final float getMedium() { return spaceM; }
    /**
     * getMediumLarge is the only getter that returns spaceMl.
     */
    public final float getMediumLarge() { return spaceMl; }
    public final float getMediumMargin() { return spaceM; }
    public final float getMediumPadding() { return spaceM; }
    /**
     * getMediumSmall and getSmallMedium both return spaceM.
     */
    public final float getMediumSmall() { return spaceM; }
    public final float getMediumSpacing() { return spaceM; }
    public final float getPadding() { return spaceL; }
    public final float getPaddingBottom() { return spaceL; }
    public final float getPaddingExtraLarge() { return spaceXl; }
    public final float getPaddingExtraSmall() { return spacingXs; }
    public final float getPaddingHorizontal() { return spaceL; }
    public final float getPaddingLarge() { return spaceL; }
    public final float getPaddingMedium() { return spaceM; }
    public final float getPaddingSmall() { return spaceS; }
    public final float getPaddingVertical() { return spaceL; }
    public final float getPaddingXSmall() { return spacingXs; }
    public final float getPayButtonWidth() { return spaceXxl9; }
    public final float getPlaceholderHeight() { return spaceXxl9; }
    public final float getPlayIconSize() { return spaceXxl2; }
    public final float getRatingSpacing() { return spaceM; }
    public final float getRowMinHeight() { return spaceXxl8; }
    public final float getRowPadding() { return spaceL; }
    public final float getRowSpacing() { return spaceM; }
    public final float getScreenHorizontal() { return spaceL; }
    public final float getScreenPadding() { return spaceL; }
    public final float getScreenTopPadding() { return spaceL; }
    public final float getSearchFieldHeight() { return spaceXxl8; }
    public final float getSectionSpacing() { return spaceM; }
    public final float getSectionVerticalPadding() { return spaceL; }
    public final float getSeeAllIconSize() { return spaceXxl2; }
    public final float getSheetPadding() { return spaceL; }
    public final float getSizeSmall() { return spaceS; }
    public final float getSizeThumbnail() { return spaceXxl9; }
    public final float getSmall() { return spaceS; }
    public final float getSmallIconSize() { return spaceXxl2; }
    public final float getSmallMargin() { return spaceS; }
    public final float getSmallMedium() { return spaceM; }
    public final float getSmallPadding() { return spaceS; }
    public final float getSmallSpacing() { return spaceS; }
    public final float getSmallStatButtonSpec() { return spaceS; }
    public final float getSpaceBetweenSmall() { return spaceS; }
    public final float getSpaceExtraLarge() { return spaceXl; }
    public final float getSpaceLarge() { return spaceL; }
    public final float getSpaceListItem() { return spaceL; }
    public final float getSpaceMedium() { return spaceM; }
    public final float getSpaceSmall() { return spaceS; }
    public final float getSpaceTiny() { return spacingXxs; }
    public final float getSpaceXLarge() { return spaceXl; }
    public final float getSpaceXSmall() { return spacingXs; }
    /**
     * getSpaceXXSmall and getSpaceXxs below both return spacingXms, the second step, not
     * spacingXxs.
     */
    public final float getSpaceXXSmall() { return spacingXms; }
    public final float getSpaceXxs() { return spacingXms; }
    public final float getSpacerHeight() { return spaceXxl8; }
    public final float getSpacing() { return spaceM; }
    public final float getSpacingExtraLarge() { return spaceXl; }
    public final float getSpacingExtraSmall() { return spacingXs; }
    public final float getSpacingItem() { return spaceM; }
    /**
     * Returns spaceM, not spaceL, as do getSpacingLg and getSpacingMd; names map to steps only
     * through these bodies.
     */
    public final float getSpacingLarge() { return spaceM; }
    public final float getSpacingLg() { return spaceM; }
    public final float getSpacingMd() { return spaceM; }
    public final float getSpacingMedium() { return spaceM; }
    public final float getSpacingNormal() { return spaceM; }
    public final float getSpacingSection() { return spaceM; }
    public final float getSpacingSm() { return spaceS; }
    public final float getSpacingSmall() { return spaceS; }
    public final float getSpacingTiny() { return spacingXxs; }
    public final float getSpacingTop() { return spaceM; }
    public final float getSpacingXLarge() { return spaceXl; }
    public final float getSpacingXSmall() { return spacingXs; }
    public final float getSpacingXXSmall() { return spacingXms; }
    public final float getSpacingXl() { return spaceXl; }
    /**
     * getSpacingXxl and getXxLarge are the two getters that return spaceXxl (22 in ShapeTokens).
     */
    public final float getSpacingXxl() { return spaceXxl; }
    public final float getStartSpaceLarge() { return spaceL; }
    public final float getStartSpaceStart() { return spaceS; }
    public final float getStatusRowMinHeight() { return spaceXxl8; }
    public final float getSubtitleHeight() { return spaceXxl8; }
    public final float getTextLineHeight() { return spaceXxl8; }
    /**
     * Text padding and text spacing both use spacingXs.
     */
    public final float getTextPadding() { return spacingXs; }
    public final float getTextSpacing() { return spacingXs; }
    /**
     * getTextStyles returns a float, spaceL, not a style object.
     */
    public final float getTextStyles() { return spaceL; }
    public final float getThumbnailHeight() { return spaceXxl9; }
    public final float getThumbnailSize() { return spaceXxl9; }
    public final float getTimelineWidth() { return spacingXxs; }
    public final float getTiny() { return spacingXxs; }
    public final float getTitleHeight() { return spaceXxl8; }
    public final float getTitleSpacing() { return spaceM; }
    /**
     * Returns the step itself, spaceL; no pixel conversion happens here.
     */
    public final float getToPx() { return spaceL; }
    public final float getTopBarHeight() { return spaceXxl8; }
    public final float getTopPadding() { return spaceL; }
    public final float getVerticalPadding() { return spaceL; }
    /**
     * getShadowElevation returns spacingXxs, like getElevation, so the two elevations stay the
     * same.
     */
    public final float getShadowElevation() { return spacingXxs; }
    public final float getVerticalSpacing() { return spaceM; }
    public final float getXLarge() { return spaceXl; }
    /**
     * getXSmall returns spacingXs, getXxSmall spacingXms and getXxxSmall spacingXxs, so the
     * X-count names descend through the first three steps.
     */
    public final float getXSmall() { return spacingXs; }
    public final float getXxLarge() { return spaceXxl; }
    public final float getXxSmall() { return spacingXms; }
    /**
     * getXxxLarge is the only getter for spaceXxl3; getXxLarge above returns spaceXxl.
     */
    public final float getXxxLarge() { return spaceXxl3; }
    public final float getXxxSmall() { return spacingXxs; }
    /**
     * Returns the literal 0f, like ZERO, without reading any step.
     */
    public final float getZeroIndex() { return 0f; }
}
