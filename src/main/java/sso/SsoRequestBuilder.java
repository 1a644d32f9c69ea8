/*
 * Collects SSO request settings through setters and hands itself to the SsoRequest constructor in
 * build. The provider is fixed to "SSO" and the items to an empty list. A fresh list, messaging
 * object and DelegateBuilder are created for each builder. configure forwards DSL settings to that
 * DelegateBuilder, which build turns into the request's delegate.
 */
package sso;

import com.google.firebase.messaging.o_2;

import dsl.DslBuilder;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import loading.LoadingListener;

import records.Record;

import requests.DelegateBuilder;
import requests.Listener;
import requests.Operation;
import requests.Outcome;

import telemetry.TelemetryAware;
import telemetry.TelemetryProvider;

public final class SsoRequestBuilder implements Record, Listener, Operation, TelemetryAware {
    public String name;
    public LoadingListener loadingChanged;
    public Outcome outcome;
    /**
     * There is no setter; unless the public field is assigned it stays null, and the request falls
     * back to the default provider.
     */
    public TelemetryProvider telemetry;
    /**
     * Boxed so that null can mean unset; SsoRequest reads null as false.
     */
    public Boolean primaryFlag;
    public Boolean secondaryFlag;
    public String label;
    public final o_2 messaging = new o_2(1);
    public final DelegateBuilder courseContext = new DelegateBuilder();
    public final String provider;
    public final EmptyList items;
    public final ArrayList list;

    public SsoRequestBuilder() {
        provider = "SSO";
        items = EmptyList.INSTANCE;
        list = new ArrayList<>();
    }

    @Override
    public final void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final Object build() {
        // Reads the builder's current state, so every setter call must come first; each call
        // builds a new request, but all of them share this builder's list.
        return new SsoRequest(this);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final TelemetryProvider getTelemetry() {
        return this.telemetry;
    }

    @Override
    public final Boolean getSecondaryFlag() {
        return this.secondaryFlag;
    }

    @Override
    public final void setSecondaryFlag(Boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Boolean getPrimaryFlag() {
        return this.primaryFlag;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public final void configure(DslBuilder dslBuilder) {
        courseContext.configure(dslBuilder);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setPrimaryFlag(Boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    @Override
    public final Outcome getOutcome() {
        return outcome;
    }
}
