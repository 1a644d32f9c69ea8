/*
 * Holds the descriptive fields of a piece of shareable content and turns them into link parameters
 * or into a Parcel. buildLink starts a LinkBuilder and copies the caller's link-creation settings
 * onto it. It then adds the content fields, keywords, indexability flag, metadata JSON and
 * per-request metadata as parameters, skipping empty or unset values. writeToParcel writes the
 * same fields in a fixed order that the shared CREATOR must read back identically.
 */
package app.linking;

import app.document.ParcelCreator;

import links.ContentKey;
import links.LinkBuilder;

import metadata.DocumentMetadata;
import app.branch.MetaExtra;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UniversalObject implements Parcelable {
    /**
     * The reading side is this shared creator; it must read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);
    /**
     * Milliseconds since the epoch, stamped by the constructor.
     */
    public long creationTime;
    public String imageUrl;
    public final ArrayList keywords = new ArrayList();
    public String canonicalIdentifier = "";
    public String canonicalUrl = "";
    public String contentTitle = "";
    public String contentDescription = "";
    public ContentVisibility visibility = ContentVisibility.PUBLIC;
    public ContentVisibility publicVisibility = ContentVisibility.PUBLIC;
    /**
     * Zero means no expiry, and then buildLink adds no expiry parameter.
     */
    public long expiryTime = 0;
    public DocumentMetadata properties = new DocumentMetadata();

    public UniversalObject() {
        creationTime = System.currentTimeMillis();
    }

    /**
     * Only non-null settings override the builder's defaults, and duration does so only when
     * positive; tags are appended, creating the builder's list if it is null.
     */
    public final LinkBuilder buildLink(Context context, MetaExtra linkCreationProperties) {
        LinkBuilder linkBuilder = new LinkBuilder(context);
        ArrayList tags = linkCreationProperties.tags;
        if (tags != null) {
            if (linkBuilder.tags == null) {
                linkBuilder.tags = new ArrayList();
            }
            linkBuilder.tags.addAll(tags);
        }

        String url = linkCreationProperties.url;
        if (url != null) {
            linkBuilder.url = url;
        }
        String alias = linkCreationProperties.alias;
        if (alias != null) {
            linkBuilder.alias = alias;
        }
        String type = linkCreationProperties.type;
        if (type != null) {
            linkBuilder.type = type;
        }
        String channel = linkCreationProperties.channel;
        if (channel != null) {
            linkBuilder.channel = channel;
        }
        String feature = linkCreationProperties.feature;
        if (feature != null) {
            linkBuilder.feature = feature;
        }
        int duration = linkCreationProperties.duration;
        if (duration > 0) {
            linkBuilder.duration = duration;
        }

        // Empty or null strings are skipped entirely, so a default object adds only the
        // indexability flag plus whatever metadata and request entries exist.
        if (!TextUtils.isEmpty(contentTitle)) {
            String key = ContentKey.ContentTitle.getKey();
            linkBuilder.addParameter(contentTitle, key);
        }

        if (!TextUtils.isEmpty(canonicalIdentifier)) {
            String key = ContentKey.CanonicalIdentifier.getKey();
            linkBuilder.addParameter(canonicalIdentifier, key);
        }

        if (!TextUtils.isEmpty(canonicalUrl)) {
            String key = ContentKey.CanonicalUrl.getKey();
            linkBuilder.addParameter(canonicalUrl, key);
        }

        // Keywords go in as one JSON array under a single key, and only if at least one exists.
        JSONArray eventData = new JSONArray();
        for (String content : (ArrayList<String>) keywords) {
            eventData.put(content);
        }
        if (eventData.length() > 0) {
            String key = ContentKey.ContentKeyWords.getKey();
            linkBuilder.addParameter(eventData, key);
        }

        if (!TextUtils.isEmpty(contentDescription)) {
            String key = ContentKey.ContentDesc.getKey();
            linkBuilder.addParameter(contentDescription, key);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            String key = ContentKey.ContentImgUrl.getKey();
            linkBuilder.addParameter(imageUrl, key);
        }

        if (expiryTime > 0) {
            String key = ContentKey.ContentExpiryTime.getKey();
            linkBuilder.addParameter("" + expiryTime, key);
        }

        // Always added: visibility PUBLIC gives "true" and PRIVATE gives "false"; publicVisibility
        // is not consulted here.
        String key = ContentKey.PublicallyIndexable.getKey();
        linkBuilder.addParameter("" + (visibility == ContentVisibility.PUBLIC), key);

        // Each metadata JSON key becomes its own parameter; a JSONException stops the loop and is
        // only printed, leaving earlier keys added.
        JSONObject metaDataJson = properties.toJson();
        try {
            Iterator<String> keys = metaDataJson.keys();
            while (keys.hasNext()) {
                String metaDataKey = keys.next();
                linkBuilder.addParameter(metaDataJson.get(metaDataKey), metaDataKey);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Per-request metadata is added last, after all content fields.
        HashMap linkRequestMeta = linkCreationProperties.requestMeta;
        for (String requestMetaKey : (Set<String>) linkRequestMeta.keySet()) {
            linkBuilder.addParameter(linkRequestMeta.get(requestMetaKey), requestMetaKey);
        }

        return linkBuilder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout: inserting, removing or reordering a write breaks
        // reading unless the creator changes in step.
        dest.writeLong(creationTime);
        dest.writeString(canonicalIdentifier);
        dest.writeString(canonicalUrl);
        dest.writeString(contentTitle);
        dest.writeString(contentDescription);
        dest.writeString(imageUrl);
        dest.writeLong(expiryTime);
        // Enums are stored as ordinals, so reordering ContentVisibility constants changes what
        // existing parcels decode to.
        dest.writeInt(visibility.ordinal());
        dest.writeSerializable(keywords);
        dest.writeParcelable(properties, flags);
        dest.writeInt(publicVisibility.ordinal());
    }
}
