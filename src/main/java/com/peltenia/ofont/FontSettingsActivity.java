/*
 * Hosts the module's settings screen as a Compose UI, after filling the activity base class fields
 * by hand in the constructor. The constructor creates the lifecycle registry, a context listener
 * set, a saved-state core with its controller and registry, a fully-drawn deadline, an activity
 * result registry, per-event listener lists and holders for helpers, then adds lifecycle observers
 * and registers saved-state providers. Between attaching the saved-state core and registering
 * those providers, it checks that the lifecycle is still INITIALIZED or CREATED. onCreate then
 * lays the window out edge to edge, turns off system bar contrast enforcement and sets
 * AppContent.root as the content of a Compose host view, reusing one already in place.
 */
package com.peltenia.ofont;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityCallback;
import unnamed.ActivityInitializer;
import unnamed.ActivityLifecycle;
import unnamed.ActivityObserver;
import unnamed.ActivityResultStateProvider;
import unnamed.AppContent;
import unnamed.BarStyle;
import unnamed.ComponentActivityBase;
import unnamed.ComposeHostView;
import unnamed.ContentLambda;
import unnamed.ContextListenerHelper;
import unnamed.ContextReadyListener;
import unnamed.EdgeToEdgeRunnable;
import unnamed.EdgeToEdgeState;
import unnamed.FullyDrawnTimeout;
import unnamed.LazyHolder;
import unnamed.LifecycleObserverEntry;
import unnamed.MenuCallbacks;
import unnamed.PreDrawListenerView;
import unnamed.Preconditions;
import unnamed.ResultFactory;
import unnamed.ResultRegistry;
import unnamed.SavedStateCore;
import unnamed.SavedStateLink;
import unnamed.SavedStateOwnerLookup;
import unnamed.StateFactory;
import unnamed.StateHandlesProvider;
import unnamed.StyleDefaults;
import unnamed.ViewGroupLayoutParams;
import unnamed.ViewIterator;
import unnamed.ViewModelOwnerLookup;
import unnamed.WindowInsetsHelper;
import unnamed.WindowInsetsHelperApi35;
import unnamed.WindowInsetsHelperBase;

/**
 * 模块自己的设置入口。
 */
public final class FontSettingsActivity extends ComponentActivityBase {
    public FontSettingsActivity() {
        // The lifecycle is created first because the observers added below and the state check
        // after stateCore.attach both read it.
        ActivityLifecycle lifecycle = new ActivityLifecycle(this);
        lifecycleRegistry = lifecycle;
        ContextListenerHelper listenerHelper = new ContextListenerHelper();
        // The listener set is also kept in a local so the ready listener can be added to it at the
        // end of the constructor.
        CopyOnWriteArraySet availableListeners = listenerHelper.listeners = new CopyOnWriteArraySet<>();
        contextHelper = listenerHelper;
        MenuCallbacks callbacks = new MenuCallbacks(17);
        callbacks.listeners = new CopyOnWriteArrayList<>();
        new HashMap<>();
        menuCallbacks = callbacks;
        ActivityCallback ownerCallback = new ActivityCallback(16);
        ownerCallback.activity = this;
        SavedStateCore stateCore = new SavedStateCore();
        stateCore.owner = this;
        stateCore.ownerCallback = ownerCallback;
        stateCore.lock = new StyleDefaults(25);
        stateCore.providers = new LinkedHashMap<>();
        stateCore.attachAllowed = true;
        // Both SavedStateLink objects share this one core; the one stored in savedStateLink holds
        // the other as its registry, and providers are later registered on that registry.
        SavedStateLink controller = new SavedStateLink(17);
        controller.core = stateCore;
        SavedStateLink registry = new SavedStateLink(16);
        registry.core = stateCore;
        controller.registry = registry;
        savedStateLink = controller;
        FullyDrawnTimeout timeout = new FullyDrawnTimeout();
        timeout.activity = this;
        // The fully-drawn deadline is ten seconds after construction on the uptime clock, e.g.
        // construction at uptime 5000 ms gives a deadline of 15000 ms.
        timeout.deadline = SystemClock.uptimeMillis() + 10000L;
        fullyDrawnTimeout = timeout;
        ActivityInitializer factoryInitializer = new ActivityInitializer(1);
        factoryInitializer.target = this;
        // The default factory, the dispatcher and the reporter are each given a LazyHolder around
        // an ActivityInitializer bound to this activity; the constructor itself only builds the
        // holders.
        defaultFactoryLazy = new LazyHolder(factoryInitializer);
        new AtomicInteger();
        // The result registry starts with empty maps linking request codes, keys, callbacks and
        // contracts, an empty list of launched keys and an empty Bundle for pending results.
        ResultRegistry results = new ResultRegistry();
        results.activity = this;
        results.codeToKey = new LinkedHashMap<>();
        results.keyToCode = new LinkedHashMap<>();
        results.keyToCallback = new LinkedHashMap<>();
        results.launchedKeys = new ArrayList<>();
        results.keyToContract = new LinkedHashMap<>();
        results.parsedResults = new LinkedHashMap<>();
        results.pendingResults = new Bundle();
        resultRegistry = results;
        // Each listener kind gets its own copy-on-write list, so listeners can be added or removed
        // while a dispatch is iterating over that list.
        configurationListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        multiWindowListeners = new CopyOnWriteArrayList<>();
        pictureInPictureListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        windowFocusListeners = new CopyOnWriteArrayList<>();
        ActivityInitializer dispatcherInitializer = new ActivityInitializer(2);
        dispatcherInitializer.target = this;
        dispatcherLazy = new LazyHolder(dispatcherInitializer);
        ActivityObserver contextObserver = new ActivityObserver(0);
        contextObserver.target = this;
        // These observers are added before stateCore.attach and the state check, while the
        // lifecycle is still in the state it was created with.
        lifecycle.addObserver(contextObserver);
        ActivityObserver stateObserver = new ActivityObserver(1);
        stateObserver.target = this;
        lifecycle.addObserver(stateObserver);
        LifecycleObserverEntry entryObserver = new LifecycleObserverEntry(1);
        entryObserver.target = this;
        lifecycle.addObserver(entryObserver);
        stateCore.attach();
        Lifecycle.State state = lifecycle.state;
        // Providers may only be registered before the lifecycle moves past CREATED; in any later
        // state the constructor fails here instead of registering them.
        if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            Preconditions.fail("Failed requirement.");
            throw null;
        }
        // The handles provider is registered only when no provider holds its key yet, and its
        // lifecycle observer is added in the same branch, so a registered handles provider always
        // has its observer.
        if (registry.getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            StateHandlesProvider handlesProvider = new StateHandlesProvider();
            handlesProvider.registry = registry;
            ActivityInitializer modelInitializer = new ActivityInitializer(5);
            modelInitializer.target = this;
            handlesProvider.lazyModel = new LazyHolder(modelInitializer);
            registry.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider);
            LifecycleObserverEntry handlesObserver = new LifecycleObserverEntry(3);
            handlesObserver.target = handlesProvider;
            lifecycle.addObserver(handlesObserver);
        }
        ActivityResultStateProvider resultProvider = new ActivityResultStateProvider(0);
        resultProvider.activity = this;
        // The activity-result state provider is registered unconditionally under its own key.
        registry.registerProvider("android:support:activity-result", resultProvider);
        ContextReadyListener readyListener = new ContextReadyListener();
        readyListener.activity = this;
        ComponentActivityBase availableActivity = listenerHelper.activity;
        // If the helper already records an activity the listener runs at once; either way it is
        // kept in the set for later notifications.
        if (availableActivity != null) {
            readyListener.onContextAvailable(availableActivity);
        }
        availableListeners.add(readyListener);
        ActivityInitializer reporterInitializer = new ActivityInitializer(4);
        reporterInitializer.target = this;
        this.reporterLazy = new LazyHolder(reporterInitializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both system bars start from the same default style.
        BarStyle statusBarStyle = StyleDefaults.defaultStyle();
        BarStyle navigationBarStyle = StyleDefaults.defaultStyle();
        View decorView = getWindow().getDecorView();
        // The insets helper is chosen once and cached in EdgeToEdgeState.impl; on API 35 and above
        // the Api35 variant is created, and later calls reuse whatever was stored.
        WindowInsetsHelper insetsHelper = EdgeToEdgeState.impl;
        if (insetsHelper == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                insetsHelper = new WindowInsetsHelperApi35();
            } else {
                insetsHelper = new WindowInsetsHelper();
            }
            EdgeToEdgeState.impl = insetsHelper;
        }
        EdgeToEdgeRunnable edgeToEdge = new EdgeToEdgeRunnable(1);
        edgeToEdge.helper = insetsHelper;
        edgeToEdge.statusBarStyle = statusBarStyle;
        edgeToEdge.navigationBarStyle = navigationBarStyle;
        edgeToEdge.activity = this;
        edgeToEdge.view = decorView;
        // The decor view must be a ViewGroup for the helper view to be added; any other type
        // throws ClassCastException here.
        ViewGroup group = (ViewGroup) decorView;
        ViewIterator children = new ViewIterator(2);
        children.group = group;
        // Attach a hidden helper view unless one is already present in the decor view
        do {
            // Trace: with decor children A (untagged) and B (tagged with a
            // WindowInsetsHelperBase), A continues the loop and B ends it with nothing added; with
            // only A, hasNext turns false and one new view is added.
            if (!children.hasNext()) {
                Context context = group.getContext();
                View view = new PreDrawListenerView(edgeToEdge, context);
                view.setTag(insetsHelper);
                // Visibility 8 is View.GONE, so the helper view takes no space and, with
                // setWillNotDraw, never draws; it only carries edgeToEdge and the helper tag the
                // loop above looks for.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
        } while (!(((View) children.next()).getTag() instanceof WindowInsetsHelperBase));
        // edgeToEdge runs once here directly, in addition to being held by the helper view.
        edgeToEdge.run();
        Window window = getWindow();
        insetsHelper.apply(window);
        // Contrast enforcement is turned off for both bars so the system does not add its own
        // contrast scrim behind them.
        getWindow().setStatusBarContrastEnforced(false);
        getWindow().setNavigationBarContrastEnforced(false);
        ContentLambda content = AppContent.root;
        // The first child of the content frame is reused only when it is already a
        // ComposeHostView; a null child or any other view leads to a new host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        // Reusing the host only swaps its content and returns early, so the owner tags and
        // setContentView below are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.contentState = StateFactory.createState(null);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // This activity is set as owner on the decor view only where the matching lookup finds
        // none, so an owner already present in the view tree is kept.
        if (ResultFactory.findLifecycleOwner(rootView) == null) {
            rootView.setTag(2131034216, this);
        }
        if (ViewModelOwnerLookup.find(rootView) == null) {
            rootView.setTag(2131034220, this);
        }
        if (SavedStateOwnerLookup.find(rootView) == null) {
            rootView.setTag(2131034219, this);
        }
        // setContentView runs last, after the decor view carries the owner tags.
        setContentView(composeView, ViewGroupLayoutParams.defaultParams);
    }
}
