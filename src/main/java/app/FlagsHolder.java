/*
 * Serves as the per-activity entry object, which ScopeComponent.activityComponent creates with the
 * shared AppComponent and itself. viewModelKeys returns a ClassKeyMap that maps 59 string keys to
 * Boolean.TRUE. viewModelComponentBuilder returns a lambda that makes a new ActivityComponent from
 * the same two components each time it is called. Both results are built fresh on every call, and
 * the two stored components are the only state the methods share.
 */
package app;

import builder.PropertyHolder;

import collect.FetchSessionLambda;
import collect.LoadEvent;

import component.ActivityEntry;
import component.ViewModelKeysEntry;

import feature.FeatureInjector;

import holder.ComponentMarker;

import inject.ClassKeyMap;

import screen.ScreenInjector;

public final class FlagsHolder implements ScreenInjector, FeatureInjector, ActivityEntry, ViewModelKeysEntry, ComponentMarker {
    public final AppComponent component;
    public final ScopeComponent scope;

    public FlagsHolder(AppComponent component, ScopeComponent scope) {
        this.component = component;
        this.scope = scope;
    }

    // Marks each listed class key as enabled.
    public final ClassKeyMap createFlags() {
        // The expected size 59, checked here and passed to PropertyHolder, equals the number of
        // put calls that follow. ActivityComponent also holds 59 factories.
        LoadEvent.requireNonNegative(59, "expectedSize");
        PropertyHolder propertyHolder = new PropertyHolder(59);
        // A single Boolean.TRUE is shared as the value for every key.
        Boolean bool = Boolean.TRUE;
        // Keys are case-sensitive literal strings, so "Ab.n0" and "Ab.N0" below are separate
        // entries. Checked one by one, all 59 keys are distinct.
        propertyHolder.put("rb.l", bool);
        propertyHolder.put("rb.D0", bool);
        propertyHolder.put("rb.T0", bool);
        propertyHolder.put("rb.J1", bool);
        propertyHolder.put("Db.h", bool);
        propertyHolder.put("sb.h", bool);
        propertyHolder.put("kb.w", bool);
        propertyHolder.put("kb.L", bool);
        propertyHolder.put("lb.K", bool);
        propertyHolder.put("pb.u", bool);
        propertyHolder.put("rb.K2", bool);
        propertyHolder.put("Ab.w", bool);
        propertyHolder.put("mb.k", bool);
        propertyHolder.put("pb.q0", bool);
        propertyHolder.put("nb.v", bool);
        propertyHolder.put("nb.I", bool);
        propertyHolder.put("nb.c0", bool);
        propertyHolder.put("nb.l0", bool);
        propertyHolder.put("ob.k0", bool);
        propertyHolder.put("sb.W", bool);
        propertyHolder.put("sb.x0", bool);
        propertyHolder.put("sb.S0", bool);
        propertyHolder.put("ob.k2", bool);
        propertyHolder.put("ob.k3", bool);
        propertyHolder.put("sb.p1", bool);
        propertyHolder.put("sb.E1", bool);
        propertyHolder.put("pb.n2", bool);
        propertyHolder.put("pb.q3", bool);
        propertyHolder.put("rb.D3", bool);
        propertyHolder.put("rb.V3", bool);
        propertyHolder.put("rb.f4", bool);
        propertyHolder.put("rb.o4", bool);
        propertyHolder.put("Xa.G", bool);
        propertyHolder.put("tb.P", bool);
        propertyHolder.put("vb.g0", bool);
        propertyHolder.put("wb.E", bool);
        propertyHolder.put("lb.M0", bool);
        propertyHolder.put("Db.J", bool);
        propertyHolder.put("vb.t0", bool);
        propertyHolder.put("kb.V0", bool);
        propertyHolder.put("Ab.n0", bool);
        propertyHolder.put("sb.b2", bool);
        propertyHolder.put("Ab.N0", bool);
        propertyHolder.put("rb.I4", bool);
        propertyHolder.put("Ab.i1", bool);
        propertyHolder.put("lb.Z0", bool);
        propertyHolder.put("Bb.z", bool);
        propertyHolder.put("ob.B4", bool);
        propertyHolder.put("nb.J0", bool);
        propertyHolder.put("sb.x2", bool);
        propertyHolder.put("zb.X", bool);
        propertyHolder.put("Db.e0", bool);
        propertyHolder.put("rb.w5", bool);
        propertyHolder.put("Ab.J2", bool);
        propertyHolder.put("Db.F0", bool);
        propertyHolder.put("Db.A1", bool);
        propertyHolder.put("lb.H1", bool);
        propertyHolder.put("Ab.f3", bool);
        propertyHolder.put("Eb.i", bool);
        FetchSessionLambda map = propertyHolder.build();
        return new ClassKeyMap(0, map);
    }

    @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
    public Object viewModelKeys() {
        // Builds a new ClassKeyMap on every call, because createFlags keeps no cached copy.
        return createFlags();
    }

    @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
    public dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ComponentBuilder viewModelComponentBuilder() {
        // The lambda captures this holder, so every ActivityComponent it builds shares the same
        // AppComponent and ScopeComponent.
        return () -> new ActivityComponent(component, scope);
    }
}
