/*
 * Freezes an SsoRequestBuilder into request settings, filling defaults for anything left unset. A
 * missing outcome becomes DefaultOutcome.INSTANCE, missing telemetry becomes a wrapped
 * TelemetryProvider.DEFAULT, and a missing flag becomes false. It also derives a Serializer from
 * the data store's source and the request name, and sets a fixed policy, counter and buffer.
 */
package sso;

import buffers.Buffer;

import callbacks.StoreSource;

import app.counselling.ui.AbstractDecoder;
import app.counselling.ui.ActionButton;

import counters.Counter;

import app.delegate2.DelegatingHolder;

import java.util.ArrayList;

import keys.StoreKey;

import kotlin.collections.EmptyList;

import loading.LoadingListener;

import policies.Policy;

import requests.DefaultOutcome;
import requests.Outcome;
import requests.RequestMetadata;
import requests.RequestSpec;

import serialization.Serializer;

import app.helpers2.DataStore;

import telemetry.TelemetryProvider;

public final class SsoRequest implements RequestSpec, RequestMetadata {
    public final DataStore dataStore;
    public final DelegatingHolder delegate;
    public final String provider;
    public final String name;
    public final EmptyList items;
    public final Serializer serializer;
    public final Counter counter;
    public final LoadingListener loadingChanged;
    /**
     * Same ArrayList object as the builder's list, so later additions made through the builder
     * show up here.
     */
    public final ArrayList entries;
    public final Outcome outcome;
    public final Policy policy;
    public final TelemetryProvider telemetry;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final String label;
    public final Buffer buffer;

    public SsoRequest(SsoRequestBuilder ssoRequestBuilder) {
        this.dataStore = ssoRequestBuilder.messaging.d();
        this.delegate = (DelegatingHolder) ssoRequestBuilder.courseContext.build();
        this.provider = ssoRequestBuilder.provider;
        this.name = ssoRequestBuilder.name;
        this.items = ssoRequestBuilder.items;
        // Reads the dataStore and name fields, so their assignments above must stay before this
        // line.
        this.serializer = AbstractDecoder.decode(new StoreKey((StoreSource) dataStore.source, name));
        this.counter = new Counter(5);
        this.loadingChanged = ssoRequestBuilder.loadingChanged;
        this.entries = ssoRequestBuilder.list;
        Outcome outcome = ssoRequestBuilder.outcome;
        this.outcome = outcome == null ? DefaultOutcome.INSTANCE : outcome;
        // Always Policy.DEFAULT; the builder offers no way to choose another.
        this.policy = Policy.DEFAULT;
        TelemetryProvider telemetryProvider = ssoRequestBuilder.telemetry;
        this.telemetry = (telemetryProvider != null) ? telemetryProvider : ActionButton.wrap(TelemetryProvider.DEFAULT);
        Boolean primary = ssoRequestBuilder.primaryFlag;
        // Null means the builder never set the flag; it is read as false.
        this.primaryFlag = primary != null ? primary.booleanValue() : false;
        Boolean secondary = ssoRequestBuilder.secondaryFlag;
        this.secondaryFlag = secondary != null ? secondary.booleanValue() : false;
        this.label = ssoRequestBuilder.label;
        this.buffer = new Buffer(1);
    }
}
