/*
 * Loads or preloads a consent form from the form source currently held in formRef. Each call
 * builds a fresh provider graph from the dependency container of the consent component. That graph
 * combines the container's providers with a memoized provider, the form source and the callback
 * adapter, then resolves a ConsentFormModule from it. loadForm hands the module the caller's
 * listeners and the refresh flag. preloadForm marks the module as preloading and posts it to the
 * main handler. Nothing happens until formRef has been given a source elsewhere.
 */
package frames;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Executor executor;
    public final ConsentComponentFactory consentInfo;
    /**
     * Must hold a ConsentFormSource before either method can do anything; the two methods only
     * read it.
     */
    public final AtomicReference formRef = new AtomicReference<>();
    public final AtomicReference pendingForm = new AtomicReference<>();

    public ConsentFormLoader(ConsentComponentFactory consentInfo, Executor executor) {
        this.consentInfo = consentInfo;
        this.executor = executor;
    }

    public final void loadForm(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener, UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener, boolean forceRefresh) {
        // loadForm must run on the main thread, while preloadForm makes no such check.
        HandlerHolder.checkMainThread();
        ConsentFormSource formHolder = (ConsentFormSource) this.formRef.get();
        if (formHolder == null) {
            // With no form source, the failure listener is called right away with error code 3 and
            // nothing is built.
            failureListener.onConsentFormLoadFailure(new zzg(3, "No available form can be built.").zza());
            return;
        }
        ConsentComponent dependencyContainer = (ConsentComponent) ((ComponentWrapper) this.consentInfo.zzb()).component;
        InstanceProvider clockProvider = (InstanceProvider) dependencyContainer.appProvider;
        // Memoizing the provider means every component in this graph shares one instance.
        ValueProvider contextProvider = ValueProvider.memoize(new DelegateProvider(clockProvider, 0));
        InstanceProvider formHolderProvider = new InstanceProvider(formHolder, 28);
        // moduleProvider is passed to FormRequestProvider before its delegate is assigned, so that
        // provider can reach the module that is created later in this method.
        DelegateProvider moduleProvider = new DelegateProvider();
        InstanceProvider clockProvider2 = (InstanceProvider) dependencyContainer.appProvider;
        ValueProvider requestProvider = (ValueProvider) dependencyContainer.requestProvider;
        FormFactory formFactory = (FormFactory) dependencyContainer.factoryProvider;
        ValueProvider executorProvider = (ValueProvider) dependencyContainer.executorProvider;
        // The graph built here mirrors the one in preloadForm; a change to one must be made in the
        // other too.
        FormRequestProvider prefsManager = new FormRequestProvider(clockProvider2, contextProvider, requestProvider, formFactory, moduleProvider, executorProvider);
        MultiCallbackAdapter adapter = new MultiCallbackAdapter(contextProvider, prefsManager);
        ValueProvider stateProvider = (ValueProvider) dependencyContainer.stateProvider;
        ValueProvider storeProvider = (ValueProvider) dependencyContainer.storeProvider;
        ValueProvider formBindingValueProvider = ValueProvider.memoize(new FormModuleProvider(clockProvider2, stateProvider, contextProvider, executorProvider, formHolderProvider, adapter, storeProvider));
        ValueProvider currentModule = (ValueProvider) moduleProvider.delegate;
        // The delegate may be assigned only once; if it is already set, StateChecks.alreadySet is
        // called and no form is loaded.
        if (currentModule == null) {
            moduleProvider.delegate = formBindingValueProvider;
            ConsentFormModule module = (ConsentFormModule) moduleProvider.zzb();
            // forceRefresh must be set on the module before load() runs, because load starts work
            // with the listeners right away.
            module.forceRefresh = forceRefresh;
            module.load(successListener, failureListener);
            return;
        }
        StateChecks.alreadySet();
    }

    public final void preloadForm() {
        ConsentFormSource formHolder = (ConsentFormSource) this.formRef.get();
        // Unlike loadForm, a missing form source is silently ignored.
        if (formHolder == null) {
            return;
        }
        ConsentComponent dependencyContainer = (ConsentComponent) ((ComponentWrapper) this.consentInfo.zzb()).component;
        InstanceProvider clockProvider = (InstanceProvider) dependencyContainer.appProvider;
        ValueProvider contextProvider = ValueProvider.memoize(new DelegateProvider(clockProvider, 0));
        InstanceProvider formHolderProvider = new InstanceProvider(formHolder, 28);
        DelegateProvider moduleProvider = new DelegateProvider();
        InstanceProvider clockProvider2 = (InstanceProvider) dependencyContainer.appProvider;
        ValueProvider requestProvider = (ValueProvider) dependencyContainer.requestProvider;
        FormFactory formFactory = (FormFactory) dependencyContainer.factoryProvider;
        ValueProvider executorProvider = (ValueProvider) dependencyContainer.executorProvider;
        FormRequestProvider prefsManager = new FormRequestProvider(clockProvider2, contextProvider, requestProvider, formFactory, moduleProvider, executorProvider);
        MultiCallbackAdapter adapter = new MultiCallbackAdapter(contextProvider, prefsManager);
        ValueProvider stateProvider = (ValueProvider) dependencyContainer.stateProvider;
        ValueProvider storeProvider = (ValueProvider) dependencyContainer.storeProvider;
        ValueProvider formBindingValueProvider = ValueProvider.memoize(new FormModuleProvider(clockProvider2, stateProvider, contextProvider, executorProvider, formHolderProvider, adapter, storeProvider));
        ValueProvider currentModule = (ValueProvider) moduleProvider.delegate;
        if (currentModule == null) {
            moduleProvider.delegate = formBindingValueProvider;
            ConsentFormModule module = (ConsentFormModule) moduleProvider.zzb();
            module.preloading = true;
            // The module is marked as preloading before it is posted to the main handler, so the
            // posted work finds the flag already set.
            HandlerHolder.mainHandler.post(new IndexedRunnable(this, 8, module, false));
            return;
        }
        StateChecks.alreadySet();
    }
}
