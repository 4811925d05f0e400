/*
 * Builds, in one constructor, a fixed graph of factories and bindings from the parent component's
 * bindings and six module arguments. Inputs are wrapped into pair, triad, source, selector and
 * scoped factories, some of them passed through Binding.cached, and these are combined into set
 * bindings and name-keyed map bindings. Construction runs strictly top to bottom because each
 * factory takes earlier fields or locals as its inputs. Public fields expose selected nodes, while
 * most intermediate factories stay local and reach the outside only through the aggregates that
 * capture them, above all sharedProviderH. After construction, createSession hands the parent
 * component and this registry to a new SessionComponent together with per-call arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import unnamed.adgraph.Binding;
import unnamed.adgraph.Checks;
import unnamed.adgraph.StatefulRunner;

/**
 * Declared final, so it can't be subclassed; its whole state is set up by the constructor, and
 * createSession is the only operation offered afterwards.
 */
public final class ComponentRegistry {
    /**
     * Holds the same reference as this; createSession passes it on, so every session sees exactly
     * the registry that created it.
     */
    public final ComponentRegistry self = this;
    /**
     * Kept for createSession; the constructor also reads many bindings from it (context, settings,
     * executors, stores, config) to feed the factories below.
     */
    public final ParentComponent parentComponent;
    /**
     * Source of every ScopedFactory in this class, each built with a different integer argument;
     * sharedProviderD also links it with the components set.
     */
    public final ScopeModule scope;
    /**
     * Built first, from the parent's context and settings; lazyWrapperA wraps it and the assembly
     * factory in the signal set takes it as input, so it has to be assigned before both.
     */
    public final Binding lazyDependencyA;
    public final WrapperFactory lazyWrapperA;
    public final ContextWrapperFactory lazyWrapperB;
    public final Binding lazyProviderG;
    public final Binding lazyProviderH;
    /**
     * Holds optionsModule through InstanceBinding.ofNullable; it feeds lazyProviderJ and the
     * options signal source.
     */
    public final InstanceBinding mapFactory;
    public final Binding lazyProviderJ;
    public final Binding lazyProviderK;
    /**
     * One SessionFactory over sessionModule, shared by most session-aware factories below
     * (adapter, tracker, storage, assembly, loader, graph), so all of them work from this same
     * instance.
     */
    public final SessionFactory sessionFactory;
    public final Binding lazyProviderM;
    public final Binding lazyProviderN;
    public final Binding lazyProviderO;
    public final Binding lazyProviderP;
    public final Binding lazyProviderQ;
    public final SelectorFactory providerR;
    public final ScopedFactory factoryS;
    public final Binding lazyProviderT;
    public final WrapperFactory lazyWrapperU;
    public final Binding lazyProviderV;
    public final Binding lazyProviderW;
    public final Binding lazyProviderX;
    public final Binding lazyProviderY;
    /**
     * Assigned mid-constructor from the event bus and eventSettings; resultSource, resultValue,
     * eventValue and several selector fields near the end read it, so it must be set before them.
     */
    public final Binding providerB;
    /**
     * Built from the parent's ad config; reused by signal aggregation, the initializer, the
     * ad-store triad, the network bundle, the event graph and the load pipeline.
     */
    public final Binding sharedProviderA;
    public final Binding providerD;
    public final Binding providerE;
    /**
     * Links the scope module with the components set built just before it; the load pipeline
     * consumes it.
     */
    public final Binding sharedProviderD;
    public final Binding sharedProviderE;
    public final Binding sharedProviderF;
    public final Binding sharedProviderG;
    /**
     * Top of the graph: a SessionGraphFactory over thirteen inputs, among them the initializer,
     * the stage pipeline, the merged setter maps, the load pipeline, the request factory and the
     * network events link.
     */
    public final Binding sharedProviderH;
    public final SelectorFactory providerI;
    public final ConstantFactory providerJ;
    public final ValueFactory providerK;
    public final SelectorFactory providerL;
    public final ScopedFactory scopeM;
    public final ResultFactory factoryN;
    public final SessionInfoFactory factoryO;
    public final SelectorFactory providerP;
    public final Binding sharedProviderQ;
    public final SourceFactory factoryR;
    public final ScopedFactory scopeS;
    public final ScopedFactory scopeT;
    public final SelectorFactory providerU;
    public final Binding sharedProviderV;
    public final SourceFactory factoryW;
    public final ScopedFactory scopeX;
    public final ConstantFactory factoryY;
    public final ConstantFactory factoryZ;
    /**
     * Unlike the fields above, this one and the rest through factoryS0 are not final, so they can
     * be reassigned after construction; the constructor sets them last, after every final field.
     */
    public ScopedFactory scopeA0;
    public Binding lazyProviderB0;
    public Binding lazyProviderC0;
    public Binding lazyProviderD0;
    public Binding lazyProviderE0;
    public SourceFactory factoryF0;
    public ScopedFactory scopeG0;
    public ConstantFactory factoryH0;
    public Binding lazyProviderI0;
    public SourceFactory factoryJ0;
    public ScopedFactory scopeK0;
    public Binding lazyProviderL0;
    public ScopedFactory scopeM0;
    public ConstantFactory factoryN0;
    public ScopedFactory scopeO0;
    public ScopedFactory scopeP0;
    public Binding lazyProviderQ0;
    public ConstantFactory factoryR0;
    public ConstantFactory factoryS0;

    /**
     * Step order is forced by data flow: each factory takes earlier fields or locals, and a final
     * field read through this before its assignment would not compile, while a non-final one would
     * still be null. Many locals re-read the same parent field under new names, for example
     * context as context, wrappedContext, pipeContext and sessionContext, which gives each
     * consumer its own local without changing what is passed.
     */
    public ComponentRegistry(ParentComponent parentComponent, ScopeModule scope, SessionModule sessionModule, ListenerModule listenerModule, CustomRendererModule customRendererModule, OptionsModule optionsModule, ExtrasModule extrasModule) {
        this.parentComponent = parentComponent;
        this.scope = scope;
        ContextBinding context = parentComponent.context;
        SettingsBinding settings = parentComponent.settings;
        this.lazyDependencyA = Binding.cached(new PairFactory(context, settings, 19));
        this.lazyWrapperA = new WrapperFactory(this.lazyDependencyA, 11);
        ContextBinding wrappedContext = parentComponent.context;
        this.lazyWrapperB = new ContextWrapperFactory(wrappedContext);
        this.lazyProviderG = Binding.cached(StateFactories.SESSION_STATE);
        ConfigBinding config = parentComponent.config;
        ConstantFactory defaultOptions = OptionFactories.DEFAULT_OPTIONS;
        // lazyProviderH needs lazyWrapperB and lazyProviderG, which is why both are assigned just
        // above; it is a central node reused by lazyProviderJ, the stage link and the first-party
        // graph.
        this.lazyProviderH = Binding.cached(new CompositeFactory(wrappedContext, this.lazyWrapperB, config, defaultOptions, this.lazyProviderG));
        // InstanceBinding.ofNullable is used here for optionsModule and later for extrasModule,
        // and the same method is also called with a literal null for emptyInstance, whereas
        // sessionModule is passed straight to its factories.
        this.mapFactory = InstanceBinding.ofNullable(optionsModule);
        // lazyProviderJ joins the composite context node with the options binding; lazyProviderK
        // reads it, and so do resultSelector, eventSelector, sharedProviderQ, sharedProviderV and
        // lazyProviderD0, each with its own integer argument.
        this.lazyProviderJ = Binding.cached(new LinkFactory(this.lazyProviderH, this.mapFactory));
        this.lazyProviderK = Binding.cached(new ResultFactory(this.lazyProviderJ, 28));
        this.sessionFactory = new SessionFactory(sessionModule);
        // lazyProviderM depends on sessionFactory, and both are needed by the adapter factory just
        // below, by lazyProviderT, stateSource, providerD and sharedProviderE.
        this.lazyProviderM = Binding.cached(new SessionStateFactory(this.sessionFactory, 2));
        Binding appSettings = parentComponent.appSettings;
        ConstantFactory featureFlags = FeatureFactories.FEATURE_FLAGS;
        Binding adapterRegistry = parentComponent.adapterRegistry;
        // lazyProviderN combines context, app settings, settings, session state and feature flags
        // with the parent's adapter registry; it is reused by lazyProviderO, the signal collector,
        // the assembly factory, the session renderer, the initializer and the load pipeline.
        this.lazyProviderN = Binding.cached(new AdapterFactory(wrappedContext, appSettings, settings, this.sessionFactory, this.lazyProviderM, featureFlags, adapterRegistry, 1));
        this.lazyProviderO = Binding.cached(new PairFactory(this.lazyProviderN, appSettings, 4));
        this.lazyProviderP = Binding.cached(new ResultFactory(this.lazyProviderO, 29));
        Binding configStore = parentComponent.configStore;
        InstanceBinding clientInstance = parentComponent.clientInstance;
        // Built from the config store and client instance; many source and selector factories read
        // it with different integers: providerR, configSource, configStoreSource, providerI,
        // providerL, factoryR, factoryW, factoryF0 and factoryJ0.
        this.lazyProviderQ = Binding.cached(new PairFactory(configStore, clientInstance, 5));
        this.providerR = new SelectorFactory(this.lazyProviderQ, 28);
        // One of many ScopedFactory objects over the same scope module; it enters the components
        // set as a collection provider.
        this.factoryS = new ScopedFactory(scope, 2);
        Binding deviceInfo = parentComponent.deviceInfo;
        this.lazyProviderT = Binding.cached(new TripleFactory(deviceInfo, this.sessionFactory, this.lazyProviderM, 14));
        this.lazyWrapperU = new WrapperFactory(this.lazyProviderT, 4);
        this.lazyProviderV = Binding.cached(SignalFactories.SIGNALS);
        this.lazyProviderW = Binding.cached(RendererFactories.RENDERER);
        int mapSize = MapBinding.DEFAULT_SIZE;
        // providers keyed by pipeline stage
        LinkedHashMap stageMap = MapUtil.newLinkedHashMap(2);
        // Insertion order is SIGNALS, then RENDERER, and a LinkedHashMap keeps that order on
        // iteration, so stageMap yields the signal stage first.
        StageKey signalsKey = StageKey.SIGNALS;
        Binding signalsProvider = this.lazyProviderV;
        // Key and provider of each entry go through Checks.checkNotNull before the put, and the
        // same pair of checks is repeated for the renderer entry.
        Checks.checkNotNull(signalsKey, "key");
        Checks.checkNotNull(signalsProvider, "provider");
        stageMap.put(signalsKey, signalsProvider);
        StageKey rendererKey = StageKey.RENDERER;
        Binding rendererProvider = this.lazyProviderW;
        Checks.checkNotNull(rendererKey, "key");
        Checks.checkNotNull(rendererProvider, "provider");
        stageMap.put(rendererKey, rendererProvider);
        // The stage map is joined with lazyProviderH through a LinkFactory and indexed to form
        // lazyProviderX, which enters the stage set as a collection provider rather than as a
        // single element.
        MapBinding stageBinding = new MapBinding(stageMap);
        LinkFactory stageLink = new LinkFactory(this.lazyProviderH, stageBinding, 20);
        this.lazyProviderX = Binding.cached(new IndexedFactory(15, stageLink));
        // The first argument of SetBinding.builder equals the number of addProvider calls that
        // follow and the second the number of addCollectionProvider calls: 2 and 0 here. The same
        // match holds for every builder in this constructor, for example 40 and 2 for the signal
        // set, so adding a source means raising the matching count.
        SetBindingBuilder signalSourceSet = SetBinding.builder(2, 0);
        signalSourceSet.addProvider(SignalSources.DEVICE_SIGNALS);
        signalSourceSet.addProvider(NetworkSignalSources.NETWORK_SIGNALS);
        SetBinding signalSources = signalSourceSet.build();
        Binding eventBus = parentComponent.eventBus;
        // The signal collector joins lazyProviderN, the two signal sources and the event bus, and
        // is wrapped before it joins the stage set.
        Binding signalCollector = Binding.cached(new TripleFactory(this.lazyProviderN, signalSources, eventBus, 12));
        Binding wrappedCollector = Binding.cached(new WrapperFactory(signalCollector, 1));
        SourceFactory configSource = new SourceFactory(this.lazyProviderQ, 5);
        Binding reporter = Binding.cached(ReportingFactories.REPORTER);
        ContextBinding pipeContext = parentComponent.context;
        SourceFactory contextSource = new SourceFactory(pipeContext, 12);
        Binding scheduler = parentComponent.scheduler;
        // The pipe over the context source and scheduler, and the reporter above, are both reused
        // later by the loader factory, and the reporter also by the network bundle.
        PipeFactory pipe = new PipeFactory(contextSource, scheduler);
        ServiceBinding service = parentComponent.service;
        LinkFactory serviceLink = new LinkFactory(pipe, service, 28);
        LinkFactory reporterLink = new LinkFactory(reporter, serviceLink, 29);
        Binding reportingStage = Binding.cached(new IndexedFactory(18, reporterLink));
        // Two single elements (the wrapped collector and the reporting stage) and two collection
        // providers (lazyProviderX and configSource), interleaved, matching builder(2, 2).
        SetBindingBuilder stageSet = SetBinding.builder(2, 2);
        stageSet.addCollectionProvider(this.lazyProviderX);
        stageSet.addProvider(wrappedCollector);
        stageSet.addCollectionProvider(configSource);
        stageSet.addProvider(reportingStage);
        SetBinding stages = stageSet.build();
        CollectionFactory stageCollection = new CollectionFactory(stages, 24);
        Binding signalExecutor = parentComponent.signalExecutor;
        // stagePipeline runs the stage collection with the parent's signal executor; it is the
        // most reused local, feeding combined, the request factory, three renderers, the load
        // pipeline, the store pipeline, the event graph and sharedProviderH.
        Binding stagePipeline = Binding.cached(new TimedFactory(signalExecutor, stageCollection, 25));
        // lazyProviderY binds sessionModule to the pipe context; it must exist before the session
        // wrapper and link just below, and many signal sources, renderers and graph factories use
        // it later.
        this.lazyProviderY = Binding.cached(new SessionBoundFactory(sessionModule, pipeContext, 1));
        WrapperFactory sessionWrapper = new WrapperFactory(this.lazyProviderY, 5);
        Binding sessionLink = Binding.cached(new LinkFactory(this.lazyProviderY, sessionWrapper, 23));
        Binding combined = Binding.cached(new CombinerFactory(stagePipeline, this.lazyProviderY, 9));
        Binding requestTracker = parentComponent.requestTracker;
        Binding idGenerator = parentComponent.idGenerator;
        // From here most signal sources are paired with a TimedFactory over the signal executor; a
        // few, such as trackerTiming, batterySignal and executorSource, enter the signal set
        // without that wrapper.
        QuadFactory trackerSource = new QuadFactory(requestTracker, this.sessionFactory, pipeContext, idGenerator, 1);
        TimedFactory trackerSignal = new TimedFactory(trackerSource, signalExecutor, 4);
        SetBindingBuilder featureSet = SetBinding.builder(1, 0);
        featureSet.addProvider(featureFlags);
        SetBinding features = featureSet.build();
        PairFactory featureSource = new PairFactory(pipeContext, features, 15);
        // Reads the same parent field as signalExecutor above, so both locals name the value of
        // one field.
        Binding timedExecutor = parentComponent.signalExecutor;
        TimedFactory featureSignal = new TimedFactory(featureSource, timedExecutor, 19);
        Binding networkState = parentComponent.networkState;
        Binding locationInfo = parentComponent.locationInfo;
        Binding audioInfo = parentComponent.audioInfo;
        TriadFactory environmentSource = new TriadFactory(networkState, locationInfo, audioInfo, 3);
        TimedFactory environmentSignal = new TimedFactory(environmentSource, timedExecutor, 5);
        WrapperFactory sessionSource = new WrapperFactory(this.lazyProviderY, 9);
        TimedFactory sessionSignal = new TimedFactory(sessionSource, timedExecutor, 13);
        SourceFactory displaySource = new SourceFactory(pipeContext, 27);
        TimedFactory displaySignal = new TimedFactory(displaySource, timedExecutor, 12);
        SourceFactory packageSource = new SourceFactory(pipeContext, 22);
        TimedFactory packageSignal = new TimedFactory(packageSource, timedExecutor, 9);
        ConfigBinding signalConfig = parentComponent.config;
        VersionBinding versionInfo = parentComponent.versionInfo;
        TriadFactory versionSource = new TriadFactory(pipeContext, signalConfig, versionInfo, 8);
        TimedFactory versionSignal = new TimedFactory(versionSource, timedExecutor, 22);
        PairFactory trackerTiming = new PairFactory(requestTracker, timedExecutor, 13);
        ContextSourceFactory localeSource = new ContextSourceFactory(pipeContext, 4);
        TimedFactory localeSignal = new TimedFactory(localeSource, timedExecutor, 24);
        Binding batteryInfo = parentComponent.batteryInfo;
        PairFactory batterySignal = new PairFactory(batteryInfo, timedExecutor, 12);
        SourceFactory executorSource = new SourceFactory(timedExecutor, 26);
        Binding screenInfo = parentComponent.screenInfo;
        PairFactory screenSource = new PairFactory(screenInfo, pipeContext, 17);
        TimedFactory screenSignal = new TimedFactory(screenSource, timedExecutor, 21);
        SourceFactory executorState = new SourceFactory(timedExecutor, 25);
        Binding memoryInfo = parentComponent.memoryInfo;
        ContextSourceFactory memorySource = new ContextSourceFactory(memoryInfo, 1);
        TimedFactory memorySignal = new TimedFactory(memorySource, timedExecutor, 18);
        SourceFactory idSource = new SourceFactory(idGenerator, 20);
        TimedFactory idSignal = new TimedFactory(idSource, timedExecutor, 7);
        ContextSourceFactory contextInfoSource = new ContextSourceFactory(pipeContext, 3);
        TimedFactory contextInfoSignal = new TimedFactory(contextInfoSource, timedExecutor, 23);
        InstanceBinding extras = InstanceBinding.ofNullable(extrasModule);
        InstanceSourceFactory extrasSource = new InstanceSourceFactory(extras, 2);
        TimedFactory extrasSignal = new TimedFactory(extrasSource, timedExecutor, 10);
        Binding appInfo = parentComponent.appInfo;
        TriadFactory appSource = new TriadFactory(appInfo, this.sessionFactory, featureFlags, 6);
        TimedFactory appSignal = new TimedFactory(appSource, timedExecutor, 11);
        SourceFactory executorSignals = new SourceFactory(timedExecutor, 24);
        ContextSourceFactory deviceSource = new ContextSourceFactory(deviceInfo, 0);
        TimedFactory deviceSignal = new TimedFactory(deviceSource, timedExecutor, 17);
        SourceFactory sessionDetailSource = new SourceFactory(this.sessionFactory, 29);
        TimedFactory sessionDetailSignal = new TimedFactory(sessionDetailSource, timedExecutor, 15);
        Binding storageInfo = parentComponent.storageInfo;
        PairFactory storageSource = new PairFactory(this.sessionFactory, storageInfo, 11);
        TimedFactory storageSignal = new TimedFactory(storageSource, timedExecutor, 3);
        ContextBinding sessionContext = parentComponent.context;
        TriadFactory sessionConfigSource = new TriadFactory(sessionContext, this.sessionFactory, signalConfig, 7);
        TimedFactory sessionConfigSignal = new TimedFactory(sessionConfigSource, timedExecutor, 20);
        SourceFactory taskConfigSource = new SourceFactory(signalConfig, 21);
        TimedFactory taskConfigSignal = new TimedFactory(taskConfigSource, timedExecutor, 8);
        SourceFactory contextSignalSource = new SourceFactory(sessionContext, 28);
        // contextSignals is timed against sessionContext rather than timedExecutor, and it is one
        // of the two entries later added with addCollectionProvider, the other being
        // executorSignals.
        TimedFactory contextSignals = new TimedFactory(contextSignalSource, sessionContext, 14);
        Binding storeInfo = parentComponent.storeInfo;
        PairFactory storeSource = new PairFactory(sessionContext, storeInfo, 14);
        TimedFactory storeSignal = new TimedFactory(storeSource, timedExecutor, 16);
        SourceFactory resourceSource = new SourceFactory(sessionContext, 19);
        TimedFactory resourceSignal = new TimedFactory(resourceSource, timedExecutor, 6);
        SettingsBinding sessionSettings = parentComponent.settings;
        Binding eventSettings = Binding.cached(new TriadFactory(eventBus, sessionSettings, this.sessionFactory, 1));
        // The cast throws ClassCastException during construction if the parent's eventBus is not a
        // LazyBinding; elsewhere eventBus is passed on as a plain Binding (signal collector, event
        // session pair).
        this.providerB = Binding.cached(new LazyPairFactory((LazyBinding) eventBus, eventSettings, 1));
        ResultFactory resultSource = new ResultFactory(this.providerB, 8);
        Binding requestQueue = parentComponent.requestQueue;
        Binding responseCache = parentComponent.responseCache;
        Binding responseParser = parentComponent.responseParser;
        // The assembly factory takes resultSource, providerB, lazyDependencyA, sessionFactory and
        // lazyProviderN plus the parent's request queue, response cache and response parser, so
        // all of them must already be set.
        AssemblyFactory assembly = new AssemblyFactory(sessionContext, resultSource, requestQueue, this.providerB, this.lazyDependencyA, this.sessionFactory, this.lazyProviderN, responseCache, responseParser);
        PairFactory eventSessionPair = new PairFactory(eventBus, this.sessionFactory, 10);
        SourceFactory featureSetSource = new SourceFactory(features, 18);
        SessionSourceFactory primarySessionSource = new SessionSourceFactory(sessionModule, 0);
        IndexedFactory sessionIndexed = new IndexedFactory(19, primarySessionSource);
        RenderingFactory sessionRendering = new RenderingFactory(sessionWrapper, sessionLink, sessionContext, this.lazyProviderN);
        ContextSourceFactory optionsSource = new ContextSourceFactory(this.mapFactory, 2);
        TriadFactory sessionSettingsSource = new TriadFactory(this.sessionFactory, signalConfig, sessionSettings, 4);
        Binding cookieStore = parentComponent.cookieStore;
        Binding cookieBinding = Binding.cached(new PairFactory(cookieStore, sessionContext, 6));
        LazyPairFactory cookieSignal = new LazyPairFactory(cookieBinding, timedExecutor, 12);
        Binding networkSource = Binding.cached(new SourceFactory(networkState, 15));
        Binding userAgent = parentComponent.userAgent;
        Binding installInfo = parentComponent.installInfo;
        // Takes both networkSource, the cached source over networkState, and networkState itself.
        GraphFactory userAgentGraph = new GraphFactory(timedExecutor, featureFlags, userAgent, this.lazyProviderY, this.sessionFactory, networkSource, networkState, installInfo);
        PairFactory stateSource = new PairFactory(this.lazyProviderG, this.lazyProviderM, 16);
        InstanceBinding clientInstanceBinding = parentComponent.clientInstance;
        CompositeFactory clientComposite = new CompositeFactory(timedExecutor, featureFlags, this.lazyProviderY, this.sessionFactory, clientInstanceBinding);
        TriadFactory idTiming = new TriadFactory(sessionContext, idGenerator, timedExecutor, 5);
        SourceFactory contextTiming = new SourceFactory(sessionContext, 17);
        SourceFactory topicsSource = new SourceFactory(sessionContext, 14);
        ServiceBinding topicsService = parentComponent.service;
        ConfigBinding topicsConfig = ParentComponent.getTaskConfig(parentComponent);
        // topicsSource is built once and shared: it feeds this service bundle and, later,
        // topicsInvoker in the setter map.
        BundleFactory serviceBundle = new BundleFactory(topicsService, sessionContext, timedExecutor, topicsSource, this.sessionFactory, topicsConfig);
        // Forty single sources and two collection providers; the resulting allSignals is consumed
        // only by signalAggregation.
        SetBindingBuilder signalSet = SetBinding.builder(40, 2);
        signalSet.addProvider(trackerSignal);
        signalSet.addProvider(featureSignal);
        signalSet.addProvider(environmentSignal);
        signalSet.addProvider(sessionSignal);
        signalSet.addProvider(displaySignal);
        signalSet.addProvider(packageSignal);
        signalSet.addProvider(versionSignal);
        signalSet.addProvider(trackerTiming);
        signalSet.addProvider(localeSignal);
        signalSet.addProvider(batterySignal);
        signalSet.addProvider(executorSource);
        signalSet.addProvider(screenSignal);
        signalSet.addProvider(executorState);
        signalSet.addProvider(memorySignal);
        signalSet.addProvider(idSignal);
        signalSet.addProvider(contextInfoSignal);
        signalSet.addProvider(extrasSignal);
        signalSet.addProvider(appSignal);
        signalSet.addCollectionProvider(executorSignals);
        signalSet.addProvider(deviceSignal);
        signalSet.addProvider(sessionDetailSignal);
        signalSet.addProvider(storageSignal);
        signalSet.addProvider(sessionConfigSignal);
        signalSet.addProvider(taskConfigSignal);
        signalSet.addCollectionProvider(contextSignals);
        signalSet.addProvider(storeSignal);
        signalSet.addProvider(resourceSignal);
        signalSet.addProvider(assembly);
        signalSet.addProvider(eventSessionPair);
        signalSet.addProvider(featureSetSource);
        signalSet.addProvider(sessionIndexed);
        signalSet.addProvider(sessionRendering);
        signalSet.addProvider(optionsSource);
        signalSet.addProvider(sessionSettingsSource);
        signalSet.addProvider(cookieSignal);
        // The parent's sdkSignals binding is added as it is, with no local or wrapper.
        signalSet.addProvider(parentComponent.sdkSignals);
        signalSet.addProvider(userAgentGraph);
        signalSet.addProvider(stateSource);
        signalSet.addProvider(clientComposite);
        signalSet.addProvider(idTiming);
        signalSet.addProvider(contextTiming);
        signalSet.addProvider(serviceBundle);
        SetBinding allSignals = signalSet.build();
        Binding adConfig = ParentComponent.getAdConfig(parentComponent);
        sharedProviderA = Binding.cached(new ContextSourceFactory(adConfig, 9));
        ContextBinding appContext = ParentComponent.getAppContext(parentComponent);
        Binding urlBuilder = ParentComponent.getUrlBuilder(parentComponent);
        RenderingFactory signalAggregation = new RenderingFactory(appContext, allSignals, sharedProviderA, urlBuilder, 20);
        Binding telemetry = ParentComponent.getTelemetry(parentComponent);
        Binding lifecycle = ParentComponent.getLifecycle(parentComponent);
        // providerD joins telemetry, lifecycle, sessionFactory and lazyProviderM; lifecycleValue
        // derives from it here, and lazyProviderC0 selects from it near the end.
        providerD = Binding.cached(new QuadFactory(telemetry, lifecycle, this.sessionFactory, this.lazyProviderM, 0));
        Binding lifecycleValue = Binding.cached(new ValueFactory(providerD, 19));
        // builder(0, 1): no single providers and one collection provider, lifecycleValue.
        SetBindingBuilder lifecycleSet = SetBinding.builder(0, 1);
        lifecycleSet.addCollectionProvider(lifecycleValue);
        SetBinding lifecycleValues = lifecycleSet.build();
        Binding lifecycleCollection = Binding.cached(new CollectionFactory(lifecycleValues, 15));
        ConfigBinding loaderConfig = ParentComponent.getTaskConfig(parentComponent);
        ServiceBinding loaderService = ParentComponent.getServiceHandle(parentComponent);
        // The request factory gathers eleven inputs spanning the stage pipeline, session wrapper
        // and link, signal aggregation and lifecycle collection; it goes into the loader here and,
        // directly, into sharedProviderH.
        RequestFactory requestFactory = new RequestFactory(stagePipeline, loaderConfig, sessionWrapper, this.lazyWrapperB, sessionLink, combined, loaderService, this.lazyProviderG, signalAggregation, this.sessionFactory, lifecycleCollection);
        ContextBinding loaderContext = ParentComponent.getAppContext(parentComponent);
        ServiceBinding loaderServiceHandle = ParentComponent.getServiceHandle(parentComponent);
        LoaderFactory loader = new LoaderFactory(loaderContext, requestFactory, reporter, pipe, loaderServiceHandle);
        ServiceBinding resultService = ParentComponent.getServiceHandle(parentComponent);
        // providerE links the loader with the service handle; resultWrapper carries it into the
        // components set, and lazyProviderI0 reads it again at the end.
        providerE = Binding.cached(new LinkFactory(loader, resultService, 27));
        Binding resultWrapper = Binding.cached(new WrapperFactory(providerE, 7));
        // Five single providers and two collection providers (providerR and factoryS), matching
        // builder(5, 2).
        SetBindingBuilder componentSet = SetBinding.builder(5, 2);
        componentSet.addProvider(this.lazyWrapperA);
        componentSet.addProvider(lazyProviderK);
        componentSet.addProvider(this.lazyProviderP);
        componentSet.addCollectionProvider(this.providerR);
        componentSet.addCollectionProvider(this.factoryS);
        componentSet.addProvider(this.lazyWrapperU);
        componentSet.addProvider(resultWrapper);
        SetBinding components = componentSet.build();
        sharedProviderD = Binding.cached(new LinkFactory(scope, components, 9));
        InstanceBinding initInstance = ParentComponent.getInstanceConfig(parentComponent);
        ContextBinding initContext = ParentComponent.getAppContext(parentComponent);
        ConfigBinding initConfig = ParentComponent.getTaskConfig(parentComponent);
        // The initializer is passed only to sharedProviderH, after combining instance config,
        // context, task config, session, feature flags, sharedProviderA and lazyProviderN.
        InitializerFactory initializer = new InitializerFactory(initInstance, initContext, initConfig, this.sessionFactory, featureFlags, sharedProviderA, this.lazyProviderN);
        ConsentBinding consentState = parentComponent.consentState;
        SelectorFactory npaSetter = new SelectorFactory(consentState, 7);
        Binding debugSettings = ParentComponent.getDebugSettings(parentComponent);
        SelectorFactory inspectorDataSetter = new SelectorFactory(debugSettings, 4);
        // setters looked up by name
        MapBindingBuilder consentSetters = MapBinding.builder(2);
        // These two setters and the nine below live in separate MapBindings joined by allSetters;
        // the eleven string keys across both maps are all different.
        consentSetters.put("setAppMeasurementNPA", npaSetter);
        consentSetters.put("setInspectorServerData", inspectorDataSetter);
        MapBinding consentSetterMap = consentSetters.build();
        ValueFactory cookieSetter = new ValueFactory(this.lazyProviderY, 7);
        Binding browserSettings = ParentComponent.getBrowserSettings(parentComponent);
        SelectorFactory renderInBrowserSetter = new SelectorFactory(browserSettings, 6);
        ServiceBinding urlOptOutService = ParentComponent.getServiceHandle(parentComponent);
        // Among the setter values only urlOptOutSetting goes through Binding.cached; the rest are
        // plain factories, except privacyConsentSetter, which is a LazyBinding from
        // LazyBindings.wrap.
        Binding urlOptOutSetting = Binding.cached(new SelectorFactory(urlOptOutService, 1));
        ServiceBinding verticalOptOutService = ParentComponent.getServiceHandle(parentComponent);
        SelectorFactory verticalOptOutSetting = new SelectorFactory(verticalOptOutService, 2);
        ContextBinding measurementContext = ParentComponent.getAppContext(parentComponent);
        SelectorFactory measurementConsentSetter = new SelectorFactory(measurementContext, 5);
        Binding gestureSettings = ParentComponent.getDebugSettings(parentComponent);
        SelectorFactory gestureSetter = new SelectorFactory(gestureSettings, 3);
        Binding testModeSettings = ParentComponent.getDebugSettings(parentComponent);
        SelectorFactory testModeSetter = new SelectorFactory(testModeSettings, 8);
        LazyBinding privacyConsentSetter = LazyBindings.wrap(ConsentFactories.PRIVACY_CONSENT);
        IndexedFactory topicsInvoker = new IndexedFactory(1, topicsSource);
        // Nine puts follow, matching MapBinding.builder(9).
        MapBindingBuilder setters = MapBinding.builder(9);
        setters.put("setCookie", cookieSetter);
        setters.put("setRenderInBrowser", renderInBrowserSetter);
        setters.put("contentUrlOptedOutSetting", urlOptOutSetting);
        setters.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        setters.put("setAppMeasurementConsentConfig", measurementConsentSetter);
        setters.put("setInspectorGesture", gestureSetter);
        setters.put("setTestMode", testModeSetter);
        setters.put("setPrivacyPreservingApiConsent", privacyConsentSetter);
        setters.put("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        MapBinding setterMap = setters.build();
        LinkFactory allSetters = new LinkFactory(consentSetterMap, setterMap, 2);
        Binding queryInfo = parentComponent.queryInfo;
        Binding mainHandler = parentComponent.mainHandler;
        Binding queryUrlBuilder = ParentComponent.getUrlBuilder(parentComponent);
        TriadFactory queryFactory = new TriadFactory(queryInfo, mainHandler, queryUrlBuilder, 2);
        // sharedProviderE binds sessionModule to lazyProviderM; besides the response loader it is
        // given to the recursive renderer, the load pipeline and sharedProviderH.
        sharedProviderE = Binding.cached(new SessionBoundFactory(sessionModule, this.lazyProviderM, 0));
        Binding responseTelemetry = ParentComponent.getTelemetry(parentComponent);
        Binding responsePreferences = ParentComponent.getPreferences(parentComponent);
        // responseLoader is shared by sharedProviderF, the recursive renderer, the renderer
        // selector and the load pipeline.
        Binding responseLoader = Binding.cached(new LoaderFactory(listenerModule, responseTelemetry, queryFactory, sharedProviderE, responsePreferences));
        SessionSourceFactory rendererSessionSource = new SessionSourceFactory(sessionModule, 1);
        Binding timer = Binding.cached(TimerFactories.TIMER);
        ConfigBinding rendererConfig = ParentComponent.getTaskConfig(parentComponent);
        Binding eventReporter = ParentComponent.getEventReporter(parentComponent);
        Binding rendererTelemetry = ParentComponent.getTelemetry(parentComponent);
        Binding crashReporter = ParentComponent.getCrashReporter(parentComponent);
        sharedProviderF = Binding.cached(new AssemblyFactory(responseLoader, rendererConfig, resultSource, eventReporter, this.lazyProviderY, rendererSessionSource, timer, rendererTelemetry, crashReporter));
        // selfBinding wraps this registry while its constructor is still running: fields assigned
        // after this line, such as sharedProviderG, sharedProviderH and everything from providerI
        // on, are still null until the constructor returns.
        InstanceBinding selfBinding = InstanceBinding.of(this);
        ForwardingFactory rtbForwarder = new ForwardingFactory(this.lazyProviderY, selfBinding, 4);
        Binding taskRunner = ParentComponent.getTaskRunner(parentComponent);
        LazyPairFactory rtbNetworkPair = new LazyPairFactory(networkSource, taskRunner, 11);
        Binding rtbSignalCollector = ParentComponent.getSignalCollector(parentComponent);
        RenderingFactory rtbInterstitialRenderer = new RenderingFactory(stagePipeline, rtbSignalCollector, rtbForwarder, rtbNetworkPair, 5);
        ConfigBinding thirdPartyConfig = ParentComponent.getTaskConfig(parentComponent);
        ThirdPartyFactory thirdPartySource = new ThirdPartyFactory(this.lazyProviderY, thirdPartyConfig, selfBinding, 1);
        Binding thirdPartySignalCollector = ParentComponent.getSignalCollector(parentComponent);
        Binding thirdPartyAdapters = parentComponent.thirdPartyAdapters;
        RenderingFactory thirdPartyRenderer = new RenderingFactory(stagePipeline, thirdPartySignalCollector, thirdPartyAdapters, thirdPartySource, 16);
        ContextBinding storeContext = ParentComponent.getAppContext(parentComponent);
        Binding adStore = ParentComponent.getAdStore(parentComponent);
        sharedProviderG = Binding.cached(new TriadFactory(storeContext, adStore, sharedProviderA, 0));
        RequestBinding requestConfig = parentComponent.requestConfig;
        SelectorFactory requestConfigSelector = new SelectorFactory(requestConfig, 18);
        Binding firstPartyCrashReporter = ParentComponent.getCrashReporter(parentComponent);
        ConfigBinding firstPartyConfig = ParentComponent.getTaskConfig(parentComponent);
        ParentComponent.getAdapterCache(parentComponent);
        Binding requestCache = ParentComponent.getRequestCache(parentComponent);
        Binding analytics = ParentComponent.getAnalytics(parentComponent);
        Binding firstPartyGraph = Binding.cached(new GraphFactory(this.lazyProviderY, firstPartyCrashReporter, sharedProviderG, firstPartyConfig, this.lazyProviderH, requestConfigSelector, requestCache, analytics));
        ConfigBinding firstPartyTaskConfig = ParentComponent.getTaskConfig(parentComponent);
        Binding customTabsHelper = ParentComponent.getCustomTabsHelper(parentComponent);
        Binding firstPartyRequestCache = ParentComponent.getRequestCache(parentComponent);
        AdapterFactory firstPartyRenderer = new AdapterFactory(this.lazyProviderY, firstPartyTaskConfig, this.sessionFactory, customTabsHelper, selfBinding, firstPartyGraph, firstPartyRequestCache);
        CustomRendererFactory customRendererSource = new CustomRendererFactory(customRendererModule, 0);
        InstanceSourceFactory selfSource = new InstanceSourceFactory(selfBinding, 1);
        Binding customSignalCollector = ParentComponent.getSignalCollector(parentComponent);
        RenderingFactory customRenderer = new RenderingFactory(stagePipeline, customSignalCollector, customRendererSource, selfSource, 17);
        Binding tabsHelper = ParentComponent.getCustomTabsHelper(parentComponent);
        Binding tabsBrowserSettings = ParentComponent.getBrowserSettings(parentComponent);
        RenderingFactory customTabsRenderer = new RenderingFactory(this.lazyProviderY, tabsHelper, selfBinding, tabsBrowserSettings, 14);
        SessionSourceFactory recursiveSessionSource = new SessionSourceFactory(sessionModule, 2);
        CustomRendererFactory recursiveRendererSource = new CustomRendererFactory(customRendererModule, 1);
        ScopedFactory recursiveScope = new ScopedFactory(scope, 14);
        InstanceBinding recursiveInstance = ParentComponent.getInstanceConfig(parentComponent);
        // The recursive renderer reuses responseLoader and sharedProviderE but builds its own
        // SessionSourceFactory, CustomRendererFactory and ScopedFactory rather than sharing the
        // earlier ones.
        BundleFactory recursiveRenderer = new BundleFactory(recursiveInstance, recursiveSessionSource, recursiveRendererSource, recursiveScope, responseLoader, sharedProviderE, 7);
        // renderers looked up by name
        MapBindingBuilder renderers = MapBinding.builder(6);
        // Six names, matching MapBinding.builder(6); rendererRegistry indexes the built map and is
        // read both by rendererSelector and, directly, by the load pipeline.
        renderers.put("RtbRendererInterstitial", rtbInterstitialRenderer);
        renderers.put("ThirdPartyRenderer", thirdPartyRenderer);
        renderers.put("FirstPartyRenderer", firstPartyRenderer);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("CustomTabsRenderer", customTabsRenderer);
        renderers.put("RecursiveRenderer", recursiveRenderer);
        MapBinding rendererMap = renderers.build();
        Binding rendererRegistry = Binding.cached(new IndexedFactory(6, rendererMap));
        Binding selectorAdStore = ParentComponent.getAdStore(parentComponent);
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(selectorAdStore, rendererRegistry, responseLoader, sharedProviderF, 1);
        ContextBinding pipelineContext = ParentComponent.getAppContext(parentComponent);
        Binding pipelinePreferences = ParentComponent.getPreferences(parentComponent);
        Binding pipelineAdStore = ParentComponent.getAdStore(parentComponent);
        // The load pipeline takes twelve inputs, including rendererSelector, which already holds
        // rendererRegistry, responseLoader and sharedProviderF; those three are also passed here
        // directly.
        LoadPipelineFactory loadPipeline = new LoadPipelineFactory(pipelineContext, stagePipeline, responseLoader, sharedProviderD, sharedProviderF, pipelinePreferences, rendererRegistry, pipelineAdStore, sharedProviderE, sharedProviderA, rendererSelector, this.lazyProviderN);
        ValueFactory resultValue = new ValueFactory(this.providerB, 18);
        Binding resultSelector = Binding.cached(new SelectorFactory(this.lazyProviderJ, 22));
        SetBindingBuilder resultSet = SetBinding.builder(2, 0);
        resultSet.addProvider(resultValue);
        resultSet.addProvider(resultSelector);
        SetBinding results = resultSet.build();
        Binding resultCollection = Binding.cached(new CollectionFactory(results, 14));
        // Made from a literal null and passed only to sharedProviderH.
        InstanceBinding emptyInstance = InstanceBinding.ofNullable(null);
        ContextBinding networkContext = ParentComponent.getAppContext(parentComponent);
        SourceFactory networkContextSource = new SourceFactory(networkContext, 9);
        NetworkBinding networkConfig = parentComponent.networkConfig;
        // networkConfigSource is shared by clientLoader and flagRenderer.
        SourceFactory networkConfigSource = new SourceFactory(networkConfig, 10);
        ContextBinding clientContext = ParentComponent.getAppContext(parentComponent);
        ClientBinding clientConfig = parentComponent.clientConfig;
        Binding flagStore = parentComponent.flagStore;
        Binding clientAdConfig = ParentComponent.getAdConfig(parentComponent);
        LoaderFactory clientLoader = new LoaderFactory(clientContext, clientConfig, networkConfigSource, flagStore, clientAdConfig, 6);
        Binding networkAdConfig = ParentComponent.getAdConfig(parentComponent);
        ContextBinding networkLoaderContext = ParentComponent.getAppContext(parentComponent);
        ConfigBinding networkTaskConfig = ParentComponent.getTaskConfig(parentComponent);
        // clientLoader feeds both networkLoader here and clientLink below, so the network loader
        // and the network bundle share one loader factory.
        LoaderFactory networkLoader = new LoaderFactory(networkContextSource, clientLoader, networkAdConfig, networkLoaderContext, networkTaskConfig);
        WrapperFactory clientSessionWrapper = new WrapperFactory(this.lazyProviderY, 6);
        LinkFactory clientLink = new LinkFactory(clientSessionWrapper, clientLoader, 22);
        ContextBinding bundleContext = ParentComponent.getAppContext(parentComponent);
        Binding bundleAdStore = ParentComponent.getAdStore(parentComponent);
        BundleFactory networkBundle = new BundleFactory(bundleContext, this.sessionFactory, clientLink, bundleAdStore, reporter, sharedProviderA);
        // A one-entry map under the key Network, wrapped as a ProviderMapBinding, unlike the
        // MapBinding used for the stage map, and then linked with the event collection.
        LinkedHashMap networkMap = MapUtil.newLinkedHashMap(1);
        networkMap.put("Network", networkBundle);
        ProviderMapBinding networkBindings = new ProviderMapBinding(networkMap);
        ValueFactory eventValue = new ValueFactory(this.providerB, 17);
        Binding eventSelector = Binding.cached(new SelectorFactory(this.lazyProviderJ, 24));
        ContextBinding monitorContext = ParentComponent.getAppContext(parentComponent);
        ConfigBinding monitorConfig = ParentComponent.getTaskConfig(parentComponent);
        ServiceBinding monitorService = ParentComponent.getServiceHandle(parentComponent);
        Binding networkMonitor = ParentComponent.getNetworkMonitor(parentComponent);
        Binding monitorAdConfig = ParentComponent.getAdConfig(parentComponent);
        Binding monitorBundle = Binding.cached(new BundleFactory(monitorContext, this.sessionFactory, monitorConfig, monitorService, networkMonitor, monitorAdConfig, 1));
        Binding monitorResult = Binding.cached(new ResultFactory(monitorBundle, 5));
        Binding webViewFactory = parentComponent.webViewFactory;
        Binding webViewSelector = Binding.cached(new SelectorFactory(webViewFactory, 16));
        Binding stateSelector = Binding.cached(new SelectorFactory(this.lazyProviderO, 25));
        SourceFactory configStoreSource = new SourceFactory(this.lazyProviderQ, 1);
        ScopedFactory scopedSource = new ScopedFactory(scope, 11);
        SourceFactory deviceSessionSource = new SourceFactory(lazyProviderT, 7);
        ContextBinding measurementPairContext = ParentComponent.getAppContext(parentComponent);
        Binding measurement = ParentComponent.getMeasurement(parentComponent);
        PairFactory measurementPair = new PairFactory(measurementPairContext, measurement, 7);
        Binding measurementIndexed = Binding.cached(new IndexedFactory(16, measurementPair));
        // Seven single providers and two collection providers (configStoreSource and
        // scopedSource), matching builder(7, 2).
        SetBindingBuilder eventSet = SetBinding.builder(7, 2);
        eventSet.addProvider(eventValue);
        eventSet.addProvider(eventSelector);
        eventSet.addProvider(monitorResult);
        eventSet.addProvider(webViewSelector);
        eventSet.addProvider(stateSelector);
        eventSet.addCollectionProvider(configStoreSource);
        eventSet.addCollectionProvider(scopedSource);
        eventSet.addProvider(deviceSessionSource);
        eventSet.addProvider(measurementIndexed);
        SetBinding events = eventSet.build();
        // eventCollection is shared by networkEvents and eventGraph.
        CollectionFactory eventCollection = new CollectionFactory(events, 10);
        LinkFactory networkEvents = new LinkFactory(networkBindings, eventCollection, 24);
        ContextBinding storePairContext = ParentComponent.getAppContext(parentComponent);
        Binding storeAdStore = ParentComponent.getAdStore(parentComponent);
        PairFactory storePair = new PairFactory(storePairContext, storeAdStore, 9);
        IndexedFactory storeIndexed = new IndexedFactory(17, storePair);
        // The store pipeline links the indexed context and ad-store pair with the stage pipeline
        // and goes only into sharedProviderH.
        LinkFactory storePipeline = new LinkFactory(storeIndexed, stagePipeline, 26);
        ContextBinding flagPairContext = ParentComponent.getAppContext(parentComponent);
        Binding flagAdStore = ParentComponent.getAdStore(parentComponent);
        PairFactory flagPair = new PairFactory(flagPairContext, flagAdStore, 8);
        ContextBinding flagContext = ParentComponent.getAppContext(parentComponent);
        FlagBinding primaryFlags = parentComponent.primaryFlags;
        FlagBinding secondaryFlags = parentComponent.secondaryFlags;
        RenderingFactory flagRenderer = new RenderingFactory(flagContext, primaryFlags, secondaryFlags, networkConfigSource, 11);
        LinkFactory flagLink = new LinkFactory(flagPair, flagRenderer, 25);
        ConfigBinding graphConfig = ParentComponent.getTaskConfig(parentComponent);
        Binding graphAdConfig = ParentComponent.getAdConfig(parentComponent);
        ContextBinding graphContext = ParentComponent.getAppContext(parentComponent);
        GraphFactory eventGraph = new GraphFactory(eventCollection, flagLink, stagePipeline, this.sessionFactory, graphConfig, graphAdConfig, sharedProviderA, graphContext);
        // Assigned once all thirteen inputs exist; none of the fields from providerI on is among
        // them.
        sharedProviderH = Binding.cached(new SessionGraphFactory(initializer, this.sessionFactory, stagePipeline, allSetters, loadPipeline, resultCollection, emptyInstance, networkLoader, requestFactory, networkEvents, sharedProviderE, storePipeline, eventGraph));
        // The remaining final fields come from a few earlier nodes (lazyProviderQ, providerB,
        // lazyProviderJ, scope, sessionModule, a logger) or from constants, and none of them is
        // passed into another factory in this constructor.
        providerI = new SelectorFactory(this.lazyProviderQ, 29);
        providerJ = new ConstantFactory(18);
        providerK = new ValueFactory(this.providerB, 16);
        providerL = new SelectorFactory(this.lazyProviderQ, 27);
        scopeM = new ScopedFactory(scope, 5);
        Binding loggerBinding = Binding.cached(LoggingFactories.LOGGER);
        factoryN = new ResultFactory(loggerBinding, 20);
        factoryO = new SessionInfoFactory(sessionModule);
        providerP = new SelectorFactory(this.providerB, 13);
        sharedProviderQ = Binding.cached(new SelectorFactory(this.lazyProviderJ, 21));
        factoryR = new SourceFactory(this.lazyProviderQ, 4);
        scopeS = new ScopedFactory(scope, 4);
        scopeT = new ScopedFactory(scope, 10);
        providerU = new SelectorFactory(this.providerB, 12);
        sharedProviderV = Binding.cached(new SelectorFactory(this.lazyProviderJ, 20));
        factoryW = new SourceFactory(this.lazyProviderQ, 3);
        scopeX = new ScopedFactory(scope, 1);
        factoryY = new ConstantFactory(21);
        factoryZ = new ConstantFactory(23);
        this.scopeA0 = new ScopedFactory(scope, 13);
        this.lazyProviderB0 = Binding.cached(new SelectorFactory(this.providerB, 14));
        this.lazyProviderC0 = Binding.cached(new SelectorFactory(providerD, 15));
        this.lazyProviderD0 = Binding.cached(new SelectorFactory(this.lazyProviderJ, 23));
        this.lazyProviderE0 = Binding.cached(new SelectorFactory(this.lazyProviderO, 26));
        this.factoryF0 = new SourceFactory(this.lazyProviderQ, 0);
        this.scopeG0 = new ScopedFactory(scope, 6);
        this.factoryH0 = new ConstantFactory(19, false);
        this.lazyProviderI0 = Binding.cached(new SourceFactory(providerE, 11));
        this.factoryJ0 = new SourceFactory(this.lazyProviderQ, 2);
        this.scopeK0 = new ScopedFactory(scope, 12);
        int setSize = SetBinding.DEFAULT_SIZE;
        // lege, the immutable empty list from Collections.emptyList, is the first list of the
        // SetBinding; the second list holds factoryJ0, then scopeK0.
        List lege = Collections.emptyList();
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(factoryJ0);
        arrayList.add(scopeK0);
        SetBinding scopedPair = new SetBinding(lege, arrayList);
        this.lazyProviderL0 = Binding.cached(new CollectionFactory(scopedPair, 13));
        this.scopeM0 = new ScopedFactory(scope, 0);
        this.factoryN0 = new ConstantFactory(24, false);
        this.scopeO0 = new ScopedFactory(scope, 3);
        this.scopeP0 = new ScopedFactory(scope, 8);
        List lege2 = Collections.emptyList();
        // arrayList is pointed at a fresh list rather than cleared, so the list already handed to
        // scopedPair keeps its two elements.
        arrayList = new ArrayList(1);
        arrayList.add(scopeP0);
        SetBinding scopedSingle = new SetBinding(lege2, arrayList);
        // Same shape as lazyProviderL0, but with scopeP0 as the only entry of the second list.
        this.lazyProviderQ0 = Binding.cached(new CollectionFactory(scopedSingle, 7));
        this.factoryR0 = new ConstantFactory(22, false);
        this.factoryS0 = new ConstantFactory(20, false);
    }

    /**
     * Creates a new SessionComponent on every call and keeps no reference to it; each session gets
     * the parent component and this registry through self, so it can reach every public field set
     * above, plus the per-call runner and request info.
     */
    public final SessionComponent createSession(StatefulRunner statefulRunner, RequestInfo requestInfo) {
        return new SessionComponent(parentComponent, self, statefulRunner, requestInfo);
    }
}
