/*
 * Builds, in one constructor, the full graph of provider objects behind banner ad loading and
 * rendering. Shared dependencies come from the ParentComponent and the other constructor
 * arguments. Each provider is a factory object that receives the providers it depends on as
 * constructor arguments, so the statements run in dependency order and a provider must exist
 * before any line that passes it on. Providers reused across branches, such as settingsStore,
 * requestAdProvider and signalPipeline, are single objects shared by reference among many
 * consumers. Intermediate providers are grouped into ProviderSet and ProviderMap aggregates that
 * feed the top-level pipelineProvider, and the public fields expose selected nodes to other code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Wires up the providers used to load and render banner ads.
public final class AdServiceGraph2 {
    /**
     * Set by a field initializer, which Java runs before the constructor body, so it already
     * refers to this graph while the constructor is still wiring providers.
     */
    public final AdServiceGraph2 self = this;
    /**
     * Main source of external dependencies, read both through its fields, such as context, clock
     * and storage, and through static ParentComponent accessors like contextOf and
     * backgroundExecutorOf.
     */
    public final ParentComponent module;

    /**
     * Shared by the many ConfigHolderFactory instances in the constructor, each built with a
     * different integer, and also used by mediationProvider and pingSender.
     */
    public final ConfigHolder configHolder;

    /**
     * Feeds settingsStore, requestAdProvider, configProvider, imageSink and the
     * AppDependencyFactory instances, so all of those providers draw on the same dependencies
     * object.
     */
    public final AppDependencies appDeps;

    /**
     * Used within the constructor only through schedulerIndex, urlBuilder and slotBuilder.
     */
    public final AdScheduler scheduler;

    /**
     * Built first among the providers, because counterProvider and the banner controller both take
     * it.
     */
    public final ScopedProvider dataSourceProvider;

    public final ConfigFactory counterProvider;

    /**
     * Shared by clientProvider and the ad loader, so both receive the same TokenCacheFactory built
     * from the parent context.
     */
    public final TokenCacheFactory tokenCache;

    /**
     * Wraps the EventListenerBindings singleton and is reused by clientProvider, the ad loader and
     * the listener-and-prefs pair in the listener set.
     */
    public final ScopedProvider listenerProvider;

    /**
     * Consumed by sessionProvider, the renderer binding and the assembler, which ties sessions,
     * the renderer graph and assembly to one client provider.
     */
    public final ScopedProvider clientProvider;

    /**
     * Built with ofNullable from the visibilitySource argument, and reused by sessionProvider and
     * by the dispatcher handler in the listener set.
     */
    public final InstanceProvider dispatcherRef;

    /**
     * Source for sessionState and for the ModuleFactory wrappers sessionModule, sessionIndex,
     * userIdProvider, trackingProvider and localeProvider, which differ only in the integer
     * passed.
     */
    public final ScopedProvider sessionProvider;

    public final ScopedProvider sessionState;

    /**
     * A single AppModuleFactory over appDeps that is passed to a large share of the factories
     * below; replacing it changes what every one of those consumers reads.
     */
    public final AppModuleFactory settingsStore;

    /**
     * Built on settingsStore, and reused by requestProvider, adProvider, nativeProvider,
     * configProvider and the listener-and-prefs pair.
     */
    public final ScopedProvider prefsProvider;

    /**
     * Consumed by responseProvider, the adapter requests, the banner controller, the presenter,
     * the first-party delay renderer and the banner loader factory, among others.
     */
    public final ScopedProvider requestProvider;

    /**
     * Layered under responseCache, responseModule and sdkProvider.
     */
    public final ScopedProvider responseProvider;

    public final ScopedProvider responseCache;

    /**
     * Pairs module.storage with module.appInstance. It is the source for storageFactory,
     * headerFactory, cookieFactory and ContextFactory counters such as viewCounter, retryCounter,
     * eventCounter and loadCounter.
     */
    public final ScopedProvider storageProvider;

    public final ModuleFactory storageFactory;

    public final ConfigHolderFactory logSink;

    /**
     * Combined source for adCounter in the mediation set, adIndex in the extra set, and
     * pendingCounter.
     */
    public final ScopedProvider adProvider;

    public final ConfigFactory adCounter;

    /**
     * Together with rendererProvider, wraps a default binding and is registered in the component
     * map under its ComponentKey.
     */
    public final ScopedProvider signalsSourceProvider;

    public final ScopedProvider rendererProvider;

    /**
     * Added to the signal set through addCollectionProvider rather than addProvider.
     */
    public final ScopedProvider rendererGraph;

    /**
     * Built from appDeps and the parent context, and used across the graph: the request config and
     * binding, merged signals, renderers, the assembler, the location binding and the settings
     * map's cookie entry.
     */
    public final ScopedProvider requestAdProvider;

    /**
     * Built from the parent configuration and configurationClock. Its bannerCache is shared by the
     * banner controller and bidderProvider, and it also backs timerSource, tokenFactory,
     * consentFactory and locationProvider.
     */
    public final ScopedProvider bannerProvider;

    /**
     * Wraps the parent tracker. It is reused by interstitialComposite, the presenter,
     * auctionProvider, the network adapter, the topics assembler and the banner loader factory.
     */
    public final ScopedProvider interstitialProvider;

    public final ScopedProvider nativeProvider;

    /**
     * Besides feeding videoConfig, it is also read by appProvider.
     */
    public final ScopedProvider videoProvider;

    /**
     * Used by the first-party delay renderer and the banner loader factory.
     */
    public final ScopedProvider mediationProvider;

    /**
     * Combines appDeps with prefsProvider. Consumers are rendererBridgeChain, the recursive
     * renderer, the banner loader factory and pipelineProvider.
     */
    public final ScopedProvider configProvider;

    /**
     * Both banner loaders take it.
     */
    public final ScopedProvider bidderProvider;

    /**
     * Assigned before the assembler, which takes it as a dependency.
     */
    public final ScopedProvider auctionProvider;

    /**
     * Built from the prefs argument just before the assembler and the recursive renderer, both of
     * which take it.
     */
    public final ClockFactory clockSource;

    /**
     * Indexed wrapper around the seven-entry renderer map; the banner loader and the banner loader
     * factory both take it.
     */
    public final ScopedProvider endpointProvider;

    /**
     * Top of the graph: a BannerAdFactory that combines the presenter, settings binding, banner
     * loaders, location source, ad loader, network binding, executor binding and topics assembler
     * with the shared signal pipeline.
     */
    public final ScopedProvider pipelineProvider;

    /**
     * Together with pollPolicy, assigned in the constructor's last two statements rather than with
     * the other constant policies.
     */
    public final ConstantFactory waitPolicy;

    public final ConstantFactory pollPolicy;

    public final ModuleFactory headerFactory;

    public final ConstantFactory batchLimiter;

    public final RequestFactory timerSource;

    public final ModuleFactory cookieFactory;

    public final ConfigHolderFactory rateLimitSink;

    public final AppDependencyAccessor imageSink;

    /**
     * From here through traceSink the fields are not final, so code outside the constructor may
     * replace them after construction; the final fields above and below cannot change once set.
     */
    public ModuleFactory tokenFactory;

    /**
     * One of several ModuleFactory wrappers over sessionProvider that differ only in the integer
     * passed.
     */
    public ScopedProvider userIdProvider;

    public ContextFactory viewCounter;

    public ConfigHolderFactory hashSink;

    public ModuleFactory consentFactory;

    public ScopedProvider trackingProvider;

    public ContextFactory retryCounter;

    public ConfigHolderFactory throttleSink;

    public ConfigHolderFactory fileSink;

    public ConstantFactory delayPolicy;

    public ConstantFactory backoffPolicy;

    public ConfigHolderFactory configSink;

    public ScopedProvider locationProvider;

    public ScopedProvider deviceProvider;

    public ScopedProvider localeProvider;

    public ScopedProvider sdkProvider;

    public ScopedProvider appProvider;

    public ConfigHolderFactory metricsSink;

    public ContextFactory eventCounter;

    /**
     * Together with eventCounter, forms the content of the event set behind eventProvider.
     */
    public ConfigHolderFactory eventSink;

    public ScopedProvider eventProvider;

    public ConfigHolderFactory errorSink;

    public ConstantFactory sampleLimiter;

    public ConfigHolderFactory traceSink;

    /**
     * Built from the scheduler argument alone, independent of the parent component.
     */
    public final SchedulerBindingFactory urlBuilder;

    public final ContextFactory loadCounter;

    public final ConfigHolderFactory reportSink;

    public final ConstantFactory jitterPolicy;

    /**
     * Reads configHolder through a ConfigReaderFactory instead of the integer-indexed
     * ConfigHolderFactory used by the sink fields.
     */
    public final ConfigReaderFactory pingSender;

    public final ConfigHolderFactory dumpSink;

    public final ContextFactory pendingCounter;

    public final SchedulerTaskFactory slotBuilder;

    /**
     * Wraps a one-entry set that holds the slot sink as a collection provider.
     */
    public final ScopedProvider slotProvider;

    /**
     * Constructs all the provider objects in the body, in dependency order. The arguments env,
     * bridge, storage, prefs, visibilitySource and jsonSource are wrapped into provider objects,
     * while module, scheduler, configHolder and appDeps are also kept in fields.
     */
    public AdServiceGraph2(ParentComponent module, AdEnvironment env, AdScheduler scheduler, ConfigHolder configHolder, AppDependencies appDeps, RendererBridge bridge, StorageModule storage, PreferencesModule prefs, VisibilitySource visibilitySource, JsonSource jsonSource) {
        this.module = module;
        this.configHolder = configHolder;
        this.appDeps = appDeps;
        this.scheduler = scheduler;

        this.dataSourceProvider = ScopedProvider.of(new PairFactory(module.context, module.clock, 19));
        this.counterProvider = new ConfigFactory(this.dataSourceProvider, 11);
        // The token cache and listener provider must exist before clientProvider, which receives
        // both along with the main executor and the default clock binding.
        this.tokenCache = new TokenCacheFactory(module.context);
        this.listenerProvider = ScopedProvider.of(EventListenerBindings.INSTANCE);
        this.clientProvider = ScopedProvider.of(new ClientFactory(module.context, this.tokenCache, module.mainExecutor, ClockBindings.DEFAULT, this.listenerProvider));

        // In the session branch, sessionProvider binds clientProvider to the visibility source and
        // sessionState caches sessionProvider; sessionState later joins the mediation set as an
        // individual member.
        this.dispatcherRef = InstanceProvider.ofNullable(visibilitySource);
        this.sessionProvider = ScopedProvider.of(new BindingFactory(this.clientProvider, this.dispatcherRef));
        this.sessionState = ScopedProvider.of(new CacheFactory(this.sessionProvider, 28));

        // Created before prefsProvider and requestProvider because both take it, and a large share
        // of later factories reuse this same object.
        this.settingsStore = new AppModuleFactory(appDeps);
        this.prefsProvider = ScopedProvider.of(new SettingsFactory(this.settingsStore, 2));

        // Held in a local so that one ConstantFactory object goes to requestProvider, the
        // one-element executor set, the presenter, the logger assembly, the session service and
        // the executor client.
        ConstantFactory executorDefault = ExecutorBindings.DEFAULT;
        // Depends on the parent context, ad config, clock and SDK version, plus settingsStore and
        // prefsProvider; responseProvider and then responseCache are layered on it in that order.
        this.requestProvider = ScopedProvider.of(new RequestBuilderFactory(module.context, module.adConfig, module.clock, this.settingsStore, this.prefsProvider, executorDefault, module.sdkVersion, 1));
        this.responseProvider = ScopedProvider.of(new PairFactory(this.requestProvider, module.adConfig, 4));
        this.responseCache = ScopedProvider.of(new CacheFactory(this.responseProvider, 29));

        // In the storage branch, storageProvider pairs the parent storage with the app instance.
        // storageFactory and logSink, built from configHolder, are later the two collection
        // members of the mediation set.
        this.storageProvider = ScopedProvider.of(new PairFactory(module.storage, module.appInstance, 5));
        this.storageFactory = new ModuleFactory(this.storageProvider, 28);
        this.logSink = new ConfigHolderFactory(configHolder, 2);

        // Combines the parent ad settings with settingsStore and prefsProvider; adCounter over it
        // is an individual member of the mediation set.
        this.adProvider = ScopedProvider.of(new TripleFactory(module.adSettings, this.settingsStore, this.prefsProvider, 14));
        this.adCounter = new ConfigFactory(this.adProvider, 4);
        this.signalsSourceProvider = ScopedProvider.of(SignalsBindings.DEFAULT);
        this.rendererProvider = ScopedProvider.of(RendererBindings.DEFAULT);

        int mapInit = ProviderMap.INIT;
        // The component map is a LinkedHashMap presized for two entries, so iteration visits
        // SIGNALS before RENDERER in insertion order; each key and provider passes a null check
        // before its put.
        LinkedHashMap componentProviders = MapSizes.newLinkedHashMap(2);
        ComponentKey signalsKey = ComponentKey.SIGNALS;
        ScopedProvider signalsSource = this.signalsSourceProvider;
        NullChecks.checkNotNull(signalsKey, "key");
        NullChecks.checkNotNull(signalsSource, "provider");
        componentProviders.put(signalsKey, signalsSource);
        ComponentKey rendererKey = ComponentKey.RENDERER;
        ScopedProvider rendererSource = this.rendererProvider;
        NullChecks.checkNotNull(rendererKey, "key");
        NullChecks.checkNotNull(rendererSource, "provider");
        componentProviders.put(rendererKey, rendererSource);
        ProviderMap componentMap = new ProviderMap(componentProviders);

        // Pairs clientProvider with the two-entry component map; rendererGraph wraps this binding.
        BindingFactory rendererBinding = new BindingFactory(this.clientProvider, componentMap, 20);
        this.rendererGraph = ScopedProvider.of(new IndexedFactory(15, rendererBinding));

        // The adapter set holds the adapter and mediation defaults as individual providers. The
        // builder's arguments, 2 and 0, match the two addProvider calls and the absence of
        // addCollectionProvider calls, as in every builder here.
        ProviderSetBuilder adapterSetBuilder = ProviderSet.builder(2, 0);
        adapterSetBuilder.addProvider(AdapterBindings.DEFAULT);
        adapterSetBuilder.addProvider(MediationBindings.DEFAULT);
        ProviderSet adapterSet = adapterSetBuilder.build();

        // Combines requestProvider, the adapter set and the parent time source; adapterConfig over
        // it enters the signal set.
        ScopedProvider adapterRequests = ScopedProvider.of(new TripleFactory(this.requestProvider, adapterSet, module.timeSource, 12));
        ScopedProvider adapterConfig = ScopedProvider.of(new ConfigFactory(adapterRequests, 1));
        // storageState and stateSource also feed the signal set. stateProvider and contextPair
        // stay in locals because the ad loader chain reuses both, and the network adapter reuses
        // stateProvider.
        ContextFactory storageState = new ContextFactory(this.storageProvider, 5);
        ScopedProvider stateProvider = ScopedProvider.of(StateBindings.DEFAULT);
        ContextPairFactory contextPair = new ContextPairFactory(new ContextFactory(module.context, 12), module.packageInfo);
        BindingFactory flagsBinding = new BindingFactory(contextPair, module.flags, 28);
        BindingFactory stateBinding = new BindingFactory(stateProvider, flagsBinding, 29);
        ScopedProvider stateSource = ScopedProvider.of(new IndexedFactory(18, stateBinding));

        // builder(2, 2) matches two addProvider calls, for adapterConfig and stateSource, and two
        // addCollectionProvider calls, for rendererGraph and storageState.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(2, 2);
        signalSetBuilder.addCollectionProvider(this.rendererGraph);
        signalSetBuilder.addProvider(adapterConfig);
        signalSetBuilder.addCollectionProvider(storageState);
        signalSetBuilder.addProvider(stateSource);
        ProviderSet signalSet = signalSetBuilder.build();

        SetBindingFactory signalSetFactory = new SetBindingFactory(signalSet, 24);
        // Runs the signal set through the listener executor. This one object is shared by merged
        // signals, the ad loader, the RTB, third-party and custom renderers, the banner loader
        // factory, the executor binding, the topics assembler and pipelineProvider.
        ScopedProvider signalPipeline = ScopedProvider.of(new ListenerPairFactory(module.listenerExecutor, signalSetFactory, 25));
        this.requestAdProvider = ScopedProvider.of(new AppBindingFactory(appDeps, module.context, 1));
        // requestAdConfig and requestAdBinding are locals reused by the ad loader and the
        // requestAdComposite listener, so both receive the same config and binding objects.
        ConfigFactory requestAdConfig = new ConfigFactory(this.requestAdProvider, 5);
        ScopedProvider requestAdBinding = ScopedProvider.of(new BindingFactory(this.requestAdProvider, requestAdConfig, 23));
        ScopedProvider mergedSignals = ScopedProvider.of(new MergeFactory(signalPipeline, this.requestAdProvider, 9));
        // Wraps the env argument and is shared by the request-ID composite, the environment
        // binding and the recursive renderer.
        IndexedFactory envFactory = new IndexedFactory(2, env);
        // The locals from here through flagsNetwork build the members of the listener set. Many of
        // them wrap a source factory with either module.listenerExecutor or the parent background
        // executor.
        CompositeFactory requestIdFactory = new CompositeFactory(module.requestId, module.context, this.settingsStore, envFactory, 18);
        BindingFactory requestIdListener = new BindingFactory(requestIdFactory, module.listenerExecutor, 4);
        BindingFactory settingsChangeListener = new BindingFactory(new ContextFactory(this.settingsStore, 23), module.listenerExecutor, 5);

        // A one-element executor set that holds the default executor, reused by the environment
        // binding, the executor-defaults pair and executorSetListener.
        ProviderSetBuilder executorSetBuilder = ProviderSet.builder(1, 0);
        executorSetBuilder.addProvider(executorDefault);
        ProviderSet executorSet = executorSetBuilder.build();

        TripleFactory environmentBinding = new TripleFactory(envFactory, this.requestAdProvider, executorSet, 17);
        BindingFactory environmentListener = new BindingFactory(environmentBinding, module.listenerExecutor, 6);
        SessionFactory webViewSession = new SessionFactory(module.webView, this.settingsStore, module.context, module.measurement, 1);
        ListenerPairFactory webViewListener = new ListenerPairFactory(webViewSession, module.listenerExecutor, 4);
        PairFactory executorDefaults = new PairFactory(module.context, executorSet, 15);
        ListenerPairFactory executorDefaultsListener = new ListenerPairFactory(executorDefaults, module.listenerExecutor, 19);
        ServiceFactory appInfoFactory = new ServiceFactory(module.appInfo, module.deviceInfo, module.urlBuilder, 3);
        ListenerPairFactory appInfoListener = new ListenerPairFactory(appInfoFactory, ParentComponent.backgroundExecutorOf(module), 5);
        ConfigFactory requestAdIndex = new ConfigFactory(this.requestAdProvider, 9);
        ListenerPairFactory requestAdListener = new ListenerPairFactory(requestAdIndex, ParentComponent.backgroundExecutorOf(module), 13);
        ListenerPairFactory contextListener = new ListenerPairFactory(new ContextFactory(ParentComponent.contextOf(module), 27), ParentComponent.backgroundExecutorOf(module), 12);
        ListenerPairFactory contextStateListener = new ListenerPairFactory(new ContextFactory(ParentComponent.contextOf(module), 22), ParentComponent.backgroundExecutorOf(module), 9);
        ServiceFactory versionFactory = new ServiceFactory(ParentComponent.contextOf(module), ParentComponent.scheduledExecutorOf(module), module.version, 8);
        ListenerPairFactory versionListener = new ListenerPairFactory(versionFactory, ParentComponent.backgroundExecutorOf(module), 22);
        PairFactory appStateListener = new PairFactory(ParentComponent.appStateOf(module), ParentComponent.backgroundExecutorOf(module), 13);
        ListenerPairFactory contextHandlerListener = new ListenerPairFactory(new HandlerFactory(ParentComponent.contextOf(module), 4), ParentComponent.backgroundExecutorOf(module), 24);
        PairFactory signalsListener = new PairFactory(module.signals, ParentComponent.backgroundExecutorOf(module), 12);
        new StaticFactory(25);
        ContextFactory executorListener = new ContextFactory(ParentComponent.backgroundExecutorOf(module), 26);
        PairFactory displayFactory = new PairFactory(ParentComponent.displayInfoOf(module), ParentComponent.contextOf(module), 17);
        ListenerPairFactory displayListener = new ListenerPairFactory(displayFactory, ParentComponent.backgroundExecutorOf(module), 21);
        new StaticFactory(24);
        ContextFactory executorStateListener = new ContextFactory(ParentComponent.backgroundExecutorOf(module), 25);
        ListenerPairFactory inspectorListener = new ListenerPairFactory(new HandlerFactory(ParentComponent.inspectorSettingsOf(module), 1), ParentComponent.backgroundExecutorOf(module), 18);
        ListenerPairFactory storeListener = new ListenerPairFactory(new ContextFactory(ParentComponent.persistentStoreOf(module), 20), ParentComponent.backgroundExecutorOf(module), 7);
        ListenerPairFactory contextEventListener = new ListenerPairFactory(new HandlerFactory(ParentComponent.contextOf(module), 3), ParentComponent.backgroundExecutorOf(module), 23);
        InstanceProvider jsonInstance = InstanceProvider.ofNullable(jsonSource);
        ListenerPairFactory jsonListener = new ListenerPairFactory(new JsonHandlerFactory(jsonInstance, 2), ParentComponent.backgroundExecutorOf(module), 10);
        ServiceFactory sessionFactory = new ServiceFactory(module.sessionStore, this.settingsStore, executorDefault, 6);
        ListenerPairFactory sessionListener = new ListenerPairFactory(sessionFactory, ParentComponent.backgroundExecutorOf(module), 11);
        new StaticFactory(23);
        ContextFactory executorListeners = new ContextFactory(ParentComponent.backgroundExecutorOf(module), 24);
        ListenerPairFactory adSettingsListener = new ListenerPairFactory(new HandlerFactory(ParentComponent.adSettingsStoreOf(module), 0), ParentComponent.backgroundExecutorOf(module), 17);
        ListenerPairFactory settingsListener = new ListenerPairFactory(new ContextFactory(this.settingsStore, 29), ParentComponent.backgroundExecutorOf(module), 15);
        PairFactory cacheFactory = new PairFactory(this.settingsStore, module.cache, 11);
        ListenerPairFactory cacheListener = new ListenerPairFactory(cacheFactory, ParentComponent.backgroundExecutorOf(module), 3);
        ServiceFactory scheduledFactory = new ServiceFactory(ParentComponent.contextOf(module), this.settingsStore, ParentComponent.scheduledExecutorOf(module), 7);
        ListenerPairFactory scheduledListener = new ListenerPairFactory(scheduledFactory, ParentComponent.backgroundExecutorOf(module), 20);
        ListenerPairFactory schedulerListener = new ListenerPairFactory(new ContextFactory(ParentComponent.scheduledExecutorOf(module), 21), ParentComponent.backgroundExecutorOf(module), 8);
        ContextFactory contextCollection = new ContextFactory(ParentComponent.contextOf(module), 28);
        ListenerPairFactory contextCollectionListeners = new ListenerPairFactory(contextCollection, ParentComponent.contextOf(module), 14);
        PairFactory threadPoolFactory = new PairFactory(ParentComponent.contextOf(module), module.threadPool, 14);
        ListenerPairFactory threadPoolListener = new ListenerPairFactory(threadPoolFactory, ParentComponent.backgroundExecutorOf(module), 16);
        ListenerPairFactory contextChangeListener = new ListenerPairFactory(new ContextFactory(ParentComponent.contextOf(module), 19), ParentComponent.backgroundExecutorOf(module), 6);

        // bannerProvider is assigned in the middle of the listener block because the banner
        // controller, a listener set member, needs both it and bannerCache; bidderProvider later
        // reuses the same bannerCache.
        ScopedProvider configurationClock = ScopedProvider.of(new ServiceFactory(ParentComponent.configurationOf(module), ParentComponent.elapsedClockOf(module), this.settingsStore, 1));
        this.bannerProvider = ScopedProvider.of(new CombinedFactory((BaseProvider) ParentComponent.configurationOf(module), configurationClock, 1));
        CacheFactory bannerCache = new CacheFactory(this.bannerProvider, 8);
        ControllerFactory bannerController = new ControllerFactory(ParentComponent.contextOf(module), bannerCache, ParentComponent.requestConfigOf(module), this.bannerProvider, this.dataSourceProvider, this.settingsStore, this.requestProvider, ParentComponent.signalCollectorOf(module), module.tracing);
        PairFactory configurationListener = new PairFactory(ParentComponent.configurationOf(module), this.settingsStore, 10);
        ContextFactory executorSetListener = new ContextFactory(executorSet, 18);
        IndexedFactory appDependencyIndex = new IndexedFactory(19, new AppDependencyFactory(appDeps, 0));
        CompositeFactory requestAdComposite = new CompositeFactory(requestAdConfig, requestAdBinding, ParentComponent.contextOf(module), this.requestProvider);
        HandlerFactory dispatcherHandler = new HandlerFactory(this.dispatcherRef, 2);
        ServiceFactory clockService = new ServiceFactory(this.settingsStore, ParentComponent.scheduledExecutorOf(module), ParentComponent.elapsedClockOf(module), 4);
        // webViewContext and cookieManager are scoped locals. cookieManager is reused by the
        // logger assembly and, through cookieExecutor, by the RTB renderer.
        ScopedProvider webViewContext = ScopedProvider.of(new PairFactory(ParentComponent.webViewFactoryOf(module), ParentComponent.contextOf(module), 6));
        CombinedFactory webViewExecutor = new CombinedFactory(webViewContext, ParentComponent.backgroundExecutorOf(module), 12);
        ScopedProvider cookieManager = ScopedProvider.of(new ContextFactory(ParentComponent.cookieManagerOf(module), 15));
        AssemblerFactory loggerAssembly = new AssemblerFactory(ParentComponent.backgroundExecutorOf(module), executorDefault, module.logger, this.requestAdProvider, this.settingsStore, cookieManager, ParentComponent.cookieManagerOf(module), module.network);
        PairFactory listenerPrefs = new PairFactory(this.listenerProvider, this.prefsProvider, 16);
        ClientFactory executorClient = new ClientFactory(ParentComponent.backgroundExecutorOf(module), executorDefault, this.requestAdProvider, this.settingsStore, ParentComponent.applicationOf(module));
        ServiceFactory storeService = new ServiceFactory(ParentComponent.contextOf(module), ParentComponent.persistentStoreOf(module), ParentComponent.backgroundExecutorOf(module), 5);
        ContextFactory contextIndex = new ContextFactory(ParentComponent.contextOf(module), 17);
        // Feeds flagsNetwork here and, wrapped in topicsInvocation, the settings map.
        ContextFactory contextSnapshot = new ContextFactory(ParentComponent.contextOf(module), 14);
        NetworkFactory flagsNetwork = new NetworkFactory(ParentComponent.flagsOf(module), ParentComponent.contextOf(module), ParentComponent.backgroundExecutorOf(module), contextSnapshot, this.settingsStore, ParentComponent.scheduledExecutorOf(module));

        // builder(43, 2) matches the 43 addProvider calls that follow and the two
        // addCollectionProvider calls, for executorListeners and contextCollectionListeners.
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(43, 2);
        listenerSetBuilder.addProvider(requestIdListener);
        listenerSetBuilder.addProvider(settingsChangeListener);
        listenerSetBuilder.addProvider(environmentListener);
        listenerSetBuilder.addProvider(webViewListener);
        listenerSetBuilder.addProvider(executorDefaultsListener);
        listenerSetBuilder.addProvider(appInfoListener);
        listenerSetBuilder.addProvider(requestAdListener);
        listenerSetBuilder.addProvider(contextListener);
        listenerSetBuilder.addProvider(contextStateListener);
        listenerSetBuilder.addProvider(versionListener);
        listenerSetBuilder.addProvider(appStateListener);
        listenerSetBuilder.addProvider(contextHandlerListener);
        listenerSetBuilder.addProvider(signalsListener);
        listenerSetBuilder.addProvider(executorListener);
        listenerSetBuilder.addProvider(displayListener);
        listenerSetBuilder.addProvider(executorStateListener);
        listenerSetBuilder.addProvider(inspectorListener);
        listenerSetBuilder.addProvider(storeListener);
        listenerSetBuilder.addProvider(contextEventListener);
        listenerSetBuilder.addProvider(jsonListener);
        listenerSetBuilder.addProvider(sessionListener);
        listenerSetBuilder.addCollectionProvider(executorListeners);
        listenerSetBuilder.addProvider(adSettingsListener);
        listenerSetBuilder.addProvider(settingsListener);
        listenerSetBuilder.addProvider(cacheListener);
        listenerSetBuilder.addProvider(scheduledListener);
        listenerSetBuilder.addProvider(schedulerListener);
        listenerSetBuilder.addCollectionProvider(contextCollectionListeners);
        listenerSetBuilder.addProvider(threadPoolListener);
        listenerSetBuilder.addProvider(contextChangeListener);
        listenerSetBuilder.addProvider(bannerController);
        listenerSetBuilder.addProvider(configurationListener);
        listenerSetBuilder.addProvider(executorSetListener);
        listenerSetBuilder.addProvider(appDependencyIndex);
        listenerSetBuilder.addProvider(requestAdComposite);
        listenerSetBuilder.addProvider(dispatcherHandler);
        listenerSetBuilder.addProvider(clockService);
        listenerSetBuilder.addProvider(webViewExecutor);
        // The parent's own event listeners join the set directly as one individual provider.
        listenerSetBuilder.addProvider(module.eventListeners);
        listenerSetBuilder.addProvider(loggerAssembly);
        listenerSetBuilder.addProvider(listenerPrefs);
        listenerSetBuilder.addProvider(executorClient);
        listenerSetBuilder.addProvider(storeService);
        listenerSetBuilder.addProvider(contextIndex);
        listenerSetBuilder.addProvider(flagsNetwork);
        ProviderSet listenerSet = listenerSetBuilder.build();

        // Created after the listener set because interstitialComposite takes both.
        this.interstitialProvider = ScopedProvider.of(new HandlerFactory(ParentComponent.trackerOf(module), 9));
        CompositeFactory interstitialComposite = new CompositeFactory(ParentComponent.contextOf(module), listenerSet, this.interstitialProvider, ParentComponent.eventLoggerOf(module), 20);
        // nativeProvider feeds nativeRequest, the single collection member of nativeSet, and later
        // deviceProvider.
        this.nativeProvider = ScopedProvider.of(new SessionFactory(ParentComponent.configurationOf(module), ParentComponent.signalCollectorOf(module), this.settingsStore, this.prefsProvider, 0));
        ScopedProvider nativeRequest = ScopedProvider.of(new RequestFactory(this.nativeProvider, 19));

        ProviderSetBuilder nativeSetBuilder = ProviderSet.builder(0, 1);
        nativeSetBuilder.addCollectionProvider(nativeRequest);
        ProviderSet nativeSet = nativeSetBuilder.build();

        ScopedProvider nativeSetProvider = ScopedProvider.of(new SetBindingFactory(nativeSet, 15));
        // Gathers the signal pipeline, request config and binding, merged signals, token cache,
        // listener provider, interstitial composite and native set. It is used twice: inside
        // adLoaderChain and directly in pipelineProvider.
        AdLoaderFactory adLoader = new AdLoaderFactory(signalPipeline, ParentComponent.scheduledExecutorOf(module), requestAdConfig, this.tokenCache, requestAdBinding, mergedSignals, ParentComponent.flagsOf(module), this.listenerProvider, interstitialComposite, this.settingsStore, nativeSetProvider);
        ChainFactory adLoaderChain = new ChainFactory(ParentComponent.contextOf(module), adLoader, stateProvider, contextPair, ParentComponent.flagsOf(module));
        // Binds the ad loader chain to the parent flags, and videoConfig over it becomes the last
        // individual member of the mediation set.
        this.videoProvider = ScopedProvider.of(new BindingFactory(adLoaderChain, ParentComponent.flagsOf(module), 27));
        ScopedProvider videoConfig = ScopedProvider.of(new ConfigFactory(this.videoProvider, 7));

        // builder(5, 2) matches five individual providers and the two collection providers,
        // storageFactory and logSink.
        ProviderSetBuilder mediationSetBuilder = ProviderSet.builder(5, 2);
        mediationSetBuilder.addProvider(this.counterProvider);
        mediationSetBuilder.addProvider(this.sessionState);
        mediationSetBuilder.addProvider(this.responseCache);
        mediationSetBuilder.addCollectionProvider(this.storageFactory);
        mediationSetBuilder.addCollectionProvider(this.logSink);
        mediationSetBuilder.addProvider(this.adCounter);
        mediationSetBuilder.addProvider(videoConfig);
        ProviderSet mediationSet = mediationSetBuilder.build();

        this.mediationProvider = ScopedProvider.of(new BindingFactory(configHolder, mediationSet, 9));
        // Built here but consumed only by pipelineProvider at the end of the graph.
        PresenterFactory presenter = new PresenterFactory(ParentComponent.applicationOf(module), ParentComponent.contextOf(module), ParentComponent.scheduledExecutorOf(module), this.settingsStore, executorDefault, this.interstitialProvider, this.requestProvider);

        ModuleFactory measurementConsent = new ModuleFactory(module.consent, 7);
        ModuleFactory inspectorServer = new ModuleFactory(ParentComponent.adSettingsStoreOf(module), 4);
        // consentMap has two string-keyed entries and settingsMap has nine, each builder presized
        // to its entry count; settingsBinding later joins the two maps.
        ProviderMapBuilder consentMapBuilder = ProviderMap.builder(2);
        consentMapBuilder.put("setAppMeasurementNPA", measurementConsent);
        consentMapBuilder.put("setInspectorServerData", inspectorServer);
        ProviderMap consentMap = consentMapBuilder.build();

        RequestFactory cookieRequest = new RequestFactory(this.requestAdProvider, 7);
        ModuleFactory renderInBrowser = new ModuleFactory(ParentComponent.inspectorSettingsOf(module), 6);
        // urlOptOut is the only scoped entry in the settings map, and privacyConsent comes from
        // adapting a default binding rather than from a factory.
        ScopedProvider urlOptOut = ScopedProvider.of(new ModuleFactory(ParentComponent.flagsOf(module), 1));
        ModuleFactory verticalOptOut = new ModuleFactory(ParentComponent.flagsOf(module), 2);
        ModuleFactory measurementConsentConfig = new ModuleFactory(ParentComponent.contextOf(module), 5);
        ModuleFactory inspectorGesture = new ModuleFactory(ParentComponent.adSettingsStoreOf(module), 3);
        ModuleFactory testMode = new ModuleFactory(ParentComponent.adSettingsStoreOf(module), 8);
        BaseProvider privacyConsent = ProviderAdapters.adapt(PrivacyBindings.DEFAULT);
        IndexedFactory topicsInvocation = new IndexedFactory(1, contextSnapshot);
        ProviderMapBuilder settingsMapBuilder = ProviderMap.builder(9);
        settingsMapBuilder.put("setCookie", cookieRequest);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsMapBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        settingsMapBuilder.put("setInspectorGesture", inspectorGesture);
        settingsMapBuilder.put("setTestMode", testMode);
        settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsInvocation);
        ProviderMap settingsMap = settingsMapBuilder.build();
        BindingFactory settingsBinding = new BindingFactory(consentMap, settingsMap, 2);

        // cookieService and configProvider feed rendererBridgeChain, which links the bridge
        // argument with the parent configuration and query info. The chain is reused by
        // bidderProvider, the recursive renderer and both banner loaders.
        ServiceFactory cookieService = new ServiceFactory(module.cookies, module.inspector, ParentComponent.eventLoggerOf(module), 2);
        this.configProvider = ScopedProvider.of(new AppBindingFactory(appDeps, this.prefsProvider, 0));
        ScopedProvider rendererBridgeChain = ScopedProvider.of(new ChainFactory(bridge, ParentComponent.configurationOf(module), cookieService, this.configProvider, ParentComponent.queryInfoOf(module)));
        AppDependencyFactory bidderDependency = new AppDependencyFactory(appDeps, 1);
        ScopedProvider timerProvider = ScopedProvider.of(TimerBindings.DEFAULT);
        this.bidderProvider = ScopedProvider.of(new ControllerFactory(rendererBridgeChain, ParentComponent.scheduledExecutorOf(module), bannerCache, ParentComponent.requestConfigOf(module), this.requestAdProvider, bidderDependency, timerProvider, ParentComponent.configurationOf(module), ParentComponent.webViewFactoryOf(module)));

        // Exposes this graph while its constructor is still running, so fields assigned after this
        // line, such as clockSource, endpointProvider, pipelineProvider and the trailing leaf
        // fields, are still null when selfInstance is created. It is shared by selfBinding, the
        // first-party network and delay renderer, the third-party renderer factory and the custom
        // renderer.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        ComponentBindingFactory selfBinding = new ComponentBindingFactory(this.requestAdProvider, selfInstance, 3);
        CombinedFactory cookieExecutor = new CombinedFactory(cookieManager, ParentComponent.cookieManagerOf(module), 11);
        // The RTB renderer combines the signal pipeline, the render executor, the self binding and
        // the cookie executor.
        CompositeFactory rtbRenderer = new CompositeFactory(signalPipeline, ParentComponent.renderExecutorOf(module), selfBinding, cookieExecutor, 2);
        this.auctionProvider = ScopedProvider.of(new ServiceFactory(ParentComponent.contextOf(module), ParentComponent.backgroundExecutorOf(module), this.interstitialProvider, 0));
        this.clockSource = new ClockFactory(prefs);

        // webViewFactory and scheduledExecutor are read before ParentComponent.prepare(module),
        // and uri and clientInfo after it; the assembler takes all four.
        ScopedProvider webViewFactory = ParentComponent.webViewFactoryOf(module);
        ExecutorBinding scheduledExecutor = ParentComponent.scheduledExecutorOf(module);
        ParentComponent.prepare(module);
        ScopedProvider uri = ParentComponent.uriOf(module);
        ScopedProvider clientInfo = ParentComponent.clientInfoOf(module);
        ScopedProvider assembler = ScopedProvider.of(new AssemblerFactory(this.requestAdProvider, webViewFactory, this.auctionProvider, scheduledExecutor, this.clientProvider, this.clockSource, uri, clientInfo));
        ScopedProvider requestAdSettings = ScopedProvider.of(new TripleFactory(this.requestAdProvider, ParentComponent.scheduledExecutorOf(module), this.settingsStore, 5));
        // Shared by the delay renderer and firstPartyRenderer, so the map entries
        // FirstPartyRendererBanner and FirstPartyDelayBannerRenderer both reach the same network
        // factory object.
        NetworkFactory firstPartyNetwork = new NetworkFactory(selfInstance, this.requestAdProvider, ParentComponent.adapterRegistryOf(module), assembler, this.settingsStore, requestAdSettings);
        ChainFactory firstPartyDelayRenderer = new ChainFactory(selfInstance, firstPartyNetwork, this.mediationProvider, ParentComponent.backgroundExecutorOf(module), this.requestProvider);
        TripleFactory firstPartyRenderer = new TripleFactory(this.settingsStore, firstPartyDelayRenderer, firstPartyNetwork, 2);
        ModuleFactory settingsModule = new ModuleFactory(this.settingsStore, 11);
        AppDependencyFactory rendererDependency = new AppDependencyFactory(appDeps, 2);
        StorageFactory rendererStorage = new StorageFactory(storage, 1);
        ConfigHolderFactory rendererConfig = new ConfigHolderFactory(configHolder, 14);
        IndexedFactory schedulerIndex = new IndexedFactory(7, scheduler);
        ScopedProvider rendererPrefs = ScopedProvider.of(new PreferencesFactory(prefs, 1));
        // Appears twice in the renderer map: on its own, and as the middle argument of
        // recursiveSwitcher next to settingsModule and thirdPartyRenderer, which is itself also a
        // map entry.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(ParentComponent.applicationOf(module), rendererDependency, rendererStorage, rendererConfig, schedulerIndex, this.clockSource, envFactory, rendererPrefs, rendererBridgeChain, this.configProvider);
        RendererFactory thirdPartyRendererFactory = new RendererFactory(this.requestAdProvider, selfInstance, ParentComponent.adapterRegistryOf(module), 0);
        CompositeFactory thirdPartyRenderer = new CompositeFactory(signalPipeline, ParentComponent.renderExecutorOf(module), module.thirdPartyRenderer, thirdPartyRendererFactory, 16);
        TripleFactory recursiveSwitcher = new TripleFactory(settingsModule, recursiveRenderer, thirdPartyRenderer, 3);
        StorageFactory customStorage = new StorageFactory(storage, 0);
        ChainFactory customRenderer = new ChainFactory(this.requestAdProvider, selfInstance, signalPipeline, ParentComponent.renderExecutorOf(module), customStorage);
        // Seven entries under their renderer names, matching builder(7); endpointProvider wraps
        // the finished map.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(7);
        rendererMapBuilder.put("RtbRendererBanner", rtbRenderer);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyDelayBannerRenderer", firstPartyDelayRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveRenderer);
        ProviderMap rendererMap = rendererMapBuilder.build();
        this.endpointProvider = ScopedProvider.of(new IndexedFactory(6, rendererMap));

        // Built first because bannerLoaderFactory takes it, together with endpointProvider,
        // bidderProvider and rendererBridgeChain, which the loader itself also uses.
        LoaderFactory bannerLoader = new LoaderFactory(ParentComponent.backgroundExecutorOf(module), this.endpointProvider, rendererBridgeChain, this.bidderProvider, 1);
        BannerLoaderFactory bannerLoaderFactory = new BannerLoaderFactory(ParentComponent.contextOf(module), signalPipeline, rendererBridgeChain, this.mediationProvider, this.bidderProvider, ParentComponent.queryInfoOf(module), this.endpointProvider, ParentComponent.backgroundExecutorOf(module), this.configProvider, this.interstitialProvider, bannerLoader, this.requestProvider);
        RequestFactory bannerRequest = new RequestFactory(this.bannerProvider, 18);
        ScopedProvider sessionModule = ScopedProvider.of(new ModuleFactory(this.sessionProvider, 22));

        // bannerRequest and sessionModule form the two-element banner set, wrapped in
        // bannerSetProvider for pipelineProvider.
        ProviderSetBuilder bannerSetBuilder = ProviderSet.builder(2, 0);
        bannerSetBuilder.addProvider(bannerRequest);
        bannerSetBuilder.addProvider(sessionModule);
        ProviderSet bannerSet = bannerSetBuilder.build();

        ScopedProvider bannerSetProvider = ScopedProvider.of(new SetBindingFactory(bannerSet, 14));
        // Built from null with ofNullable, and passed to pipelineProvider as its seventh argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ContextFactory contextSource = new ContextFactory(ParentComponent.contextOf(module), 9);
        // Reused by locationChain and by the topics composite.
        ContextFactory deviceFactory = new ContextFactory(module.device, 10);
        // Used twice: inside locationSource, which goes to pipelineProvider, and inside
        // locationBinding for the network adapter.
        ChainFactory locationChain = new ChainFactory(ParentComponent.contextOf(module), module.location, deviceFactory, module.appSet, ParentComponent.trackerOf(module), 6);
        ChainFactory locationSource = new ChainFactory(contextSource, locationChain, ParentComponent.trackerOf(module), ParentComponent.contextOf(module), ParentComponent.scheduledExecutorOf(module));
        ConfigFactory requestAdLocation = new ConfigFactory(this.requestAdProvider, 6);
        BindingFactory locationBinding = new BindingFactory(requestAdLocation, locationChain, 22);
        NetworkFactory networkAdapter = new NetworkFactory(ParentComponent.contextOf(module), this.settingsStore, locationBinding, ParentComponent.backgroundExecutorOf(module), stateProvider, this.interstitialProvider);
        // A one-entry string map, presized for one, that holds the network adapter under the key
        // Network.
        LinkedHashMap networkMap = MapSizes.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        StringProviderMap networkProviders = new StringProviderMap(networkMap);

        RequestFactory bannerRequestIndex = new RequestFactory(this.bannerProvider, 17);
        ScopedProvider sessionIndex = ScopedProvider.of(new ModuleFactory(this.sessionProvider, 24));
        ScopedProvider networkChain = ScopedProvider.of(new NetworkFactory(ParentComponent.contextOf(module), this.settingsStore, ParentComponent.scheduledExecutorOf(module), ParentComponent.flagsOf(module), ParentComponent.networkMonitorOf(module), ParentComponent.trackerOf(module), 1));
        ScopedProvider networkCache = ScopedProvider.of(new CacheFactory(networkChain, 5));
        ScopedProvider webClientModule = ScopedProvider.of(new ModuleFactory(module.webClient, 16));
        ScopedProvider responseModule = ScopedProvider.of(new ModuleFactory(this.responseProvider, 25));
        ContextFactory storageIndex = new ContextFactory(this.storageProvider, 1);
        ConfigHolderFactory configHolderIndex = new ConfigHolderFactory(configHolder, 11);
        ContextFactory adIndex = new ContextFactory(this.adProvider, 7);
        PairFactory displayContext = new PairFactory(ParentComponent.contextOf(module), ParentComponent.displayInfoOf(module), 7);
        ScopedProvider displayIndex = ScopedProvider.of(new IndexedFactory(16, displayContext));
        ScopedProvider prefsIndex = ScopedProvider.of(new PreferencesFactory(prefs, 0));

        // builder(8, 2) matches eight individual providers and two collection providers,
        // storageIndex and configHolderIndex.
        ProviderSetBuilder extraSetBuilder = ProviderSet.builder(8, 2);
        extraSetBuilder.addProvider(bannerRequestIndex);
        extraSetBuilder.addProvider(sessionIndex);
        extraSetBuilder.addProvider(networkCache);
        extraSetBuilder.addProvider(webClientModule);
        extraSetBuilder.addProvider(responseModule);
        extraSetBuilder.addCollectionProvider(storageIndex);
        extraSetBuilder.addCollectionProvider(configHolderIndex);
        extraSetBuilder.addProvider(adIndex);
        extraSetBuilder.addProvider(displayIndex);
        extraSetBuilder.addProvider(prefsIndex);
        ProviderSet extraSet = extraSetBuilder.build();

        // Shared by networkBinding and the topics assembler, so both see the same set binding.
        SetBindingFactory extraSetFactory = new SetBindingFactory(extraSet, 10);
        BindingFactory networkBinding = new BindingFactory(networkProviders, extraSetFactory, 24);
        // executorPair and executorContext pair the same context and background executor but with
        // different integers; the first feeds executorBinding and the second feeds topicsBinding.
        PairFactory executorPair = new PairFactory(ParentComponent.contextOf(module), ParentComponent.backgroundExecutorOf(module), 9);
        IndexedFactory executorIndex = new IndexedFactory(17, executorPair);
        BindingFactory executorBinding = new BindingFactory(executorIndex, signalPipeline, 26);
        PairFactory executorContext = new PairFactory(ParentComponent.contextOf(module), ParentComponent.backgroundExecutorOf(module), 8);
        CompositeFactory topicsComposite = new CompositeFactory(ParentComponent.contextOf(module), module.topics, module.topicsRecording, deviceFactory, 11);
        BindingFactory topicsBinding = new BindingFactory(executorContext, topicsComposite, 25);
        AssemblerFactory topicsAssembler = new AssemblerFactory(extraSetFactory, topicsBinding, signalPipeline, this.settingsStore, ParentComponent.scheduledExecutorOf(module), ParentComponent.trackerOf(module), this.interstitialProvider, ParentComponent.contextOf(module));
        // Assigned only after every local it takes has been built.
        this.pipelineProvider = ScopedProvider.of(new BannerAdFactory(presenter, this.settingsStore, signalPipeline, settingsBinding, bannerLoaderFactory, bannerSetProvider, emptyInstance, locationSource, adLoader, networkBinding, this.configProvider, executorBinding, topicsAssembler));

        // The remaining assignments build leaf factories, mostly over storageProvider,
        // bannerProvider, sessionProvider and configHolder. Of these, only eventCounter and
        // eventSink are taken by another provider in this constructor.
        this.headerFactory = new ModuleFactory(this.storageProvider, 29);
        this.batchLimiter = new ConstantFactory(18);
        this.timerSource = new RequestFactory(this.bannerProvider, 16);
        this.cookieFactory = new ModuleFactory(this.storageProvider, 27);
        this.rateLimitSink = new ConfigHolderFactory(configHolder, 5);
        this.imageSink = new AppDependencyAccessor(appDeps);
        this.tokenFactory = new ModuleFactory(this.bannerProvider, 12);
        this.userIdProvider = ScopedProvider.of(new ModuleFactory(this.sessionProvider, 20));
        this.viewCounter = new ContextFactory(this.storageProvider, 3);
        this.hashSink = new ConfigHolderFactory(configHolder, 1);
        this.consentFactory = new ModuleFactory(this.bannerProvider, 13);
        this.trackingProvider = ScopedProvider.of(new ModuleFactory(this.sessionProvider, 21));
        this.retryCounter = new ContextFactory(this.storageProvider, 4);
        this.throttleSink = new ConfigHolderFactory(configHolder, 4);
        this.fileSink = new ConfigHolderFactory(configHolder, 10);
        // delayPolicy, backoffPolicy and sampleLimiter use the two-argument ConstantFactory
        // constructor with false, unlike batchLimiter, jitterPolicy, waitPolicy and pollPolicy.
        this.delayPolicy = new ConstantFactory(21, false);
        this.backoffPolicy = new ConstantFactory(23, false);
        this.configSink = new ConfigHolderFactory(configHolder, 13);
        this.locationProvider = ScopedProvider.of(new ModuleFactory(this.bannerProvider, 14));
        this.deviceProvider = ScopedProvider.of(new ModuleFactory(this.nativeProvider, 15));
        this.localeProvider = ScopedProvider.of(new ModuleFactory(this.sessionProvider, 23));
        this.sdkProvider = ScopedProvider.of(new ModuleFactory(this.responseProvider, 26));
        this.appProvider = ScopedProvider.of(new ContextFactory(this.videoProvider, 11));
        this.metricsSink = new ConfigHolderFactory(configHolder, 9);
        this.eventCounter = new ContextFactory(this.storageProvider, 2);
        this.eventSink = new ConfigHolderFactory(configHolder, 12);

        int setInit = ProviderSet.INIT;
        List emptyList = Collections.EMPTY_LIST;
        // eventSet is built straight from two lists rather than through a builder: an empty list
        // first, then a two-element list holding eventCounter and eventSink in that order.
        List eventSinks = new ArrayList<>(2);
        eventSinks.add(this.eventCounter);
        eventSinks.add(this.eventSink);
        ProviderSet eventSet = new ProviderSet(emptyList, eventSinks);
        this.eventProvider = ScopedProvider.of(new SetBindingFactory(eventSet, 13));

        this.errorSink = new ConfigHolderFactory(configHolder, 0);
        this.sampleLimiter = new ConstantFactory(24, false);
        this.traceSink = new ConfigHolderFactory(configHolder, 3);
        this.urlBuilder = new SchedulerBindingFactory(scheduler);
        this.loadCounter = new ContextFactory(this.storageProvider, 0);
        this.reportSink = new ConfigHolderFactory(configHolder, 6);
        this.jitterPolicy = new ConstantFactory(19);
        this.pingSender = new ConfigReaderFactory(configHolder);
        this.dumpSink = new ConfigHolderFactory(configHolder, 7);
        this.pendingCounter = new ContextFactory(this.adProvider, 6);
        this.slotBuilder = new SchedulerTaskFactory(scheduler);

        ConfigHolderFactory slotSink = new ConfigHolderFactory(configHolder, 8);
        // builder(0, 1) matches the single addCollectionProvider call for slotSink.
        ProviderSetBuilder slotSetBuilder = ProviderSet.builder(0, 1);
        slotSetBuilder.addCollectionProvider(slotSink);
        ProviderSet slotSet = slotSetBuilder.build();
        this.slotProvider = ScopedProvider.of(new SetBindingFactory(slotSet, 7));

        // These are the last final fields assigned; Java rejects any constructor path that could
        // finish without assigning every final field exactly once.
        this.waitPolicy = new ConstantFactory(22);
        this.pollPolicy = new ConstantFactory(20);
    }
}
