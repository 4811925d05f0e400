/*
 * Builds, in one constructor pass, the object graph for a single ad service scope from the parent
 * AdServiceModule, the host context, the scope and the factories and sources passed in. Every
 * binding is constructed once and handed to the constructors of later bindings. Data flows from
 * shared roots such as requestFactory, clientProvider, cookieSupplier and requestDispatch, through
 * item lists of signals, a load pipeline and name-keyed renderer maps, into adRequestSupplier.
 * Public fields expose the results for callers to read after construction, while locals exist only
 * for the wiring. Steps must keep their order, because each binding has to exist before it is
 * passed on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import unnamed.adgraph.Checks;
import unnamed.adgraph.Composer;
import unnamed.adgraph.Dispatch;
import unnamed.adgraph.ItemList;
import unnamed.adgraph.Lazy;
import unnamed.adgraph.LazyValue;
import unnamed.adgraph.MapUtils;
import unnamed.adgraph.ResultUtils;

// Wires the bindings of one ad service scope on top of the parent module's bindings.
public final class AdServiceGraph {
  /**
   * Field initialisers run before the constructor body, so this reference is already set while the
   * wiring below executes.
   */
  public final AdServiceGraph self = this;
  public final AdServiceModule module;
  public final HostContext host;
  /**
   * A single RequestFactory built from configFactory is passed to dozens of bindings below, from
   * clientProvider and networkLayer to the signal entries, coordinators and RequestGraph, so they
   * all share the same instance.
   */
  public final RequestFactory requestFactory;

  public final Lazy contextProvider;
  public final Lazy helperProvider;
  public final Lazy clientProvider;
  public final NetworkLayer networkLayer;
  public final NetworkCache networkCache;

  public final Lazy configProvider;
  public final Lazy signalsCollector;
  public final Lazy signalsSource;
  public final Lazy rendererSource;
  public final Lazy requestSupplier;
  public final Lazy permissionsSupplier;
  public final Lazy measurementSupplier;
  public final Delegate measurementHolder;
  public final Lazy topicsSupplier;
  public final SessionStore cookieManager;
  public final Lazy observerSupplier;

  public final Lazy cookieSupplier;
  public final Lazy adServiceSupplier;
  public final Lazy ctaSupplier;
  public final Lazy bundleSupplier;
  public final Bridge adIdSupplier;
  public final Lazy flagHolder;
  public final Lazy rendererRegistry;
  public final Lazy webViewSupplier;
  public final Lazy nativeRendererSupplier;
  public final Lazy urlSupplier;
  public final Lazy optOutSupplier;
  public final Lazy rendererSupplier;
  public final Lazy adRequestSupplier;

  /**
   * The fields from here down are assigned only in the last block of the constructor, after
   * adRequestSupplier exists. The ones not marked final can be replaced by callers after
   * construction.
   */
  public final Step flagStep;
  public final Sentinel uuidSentinel;
  public final Transform pingTransform;
  public final Step gateStep;
  public final Option loggerOption;
  public final Counter workerCounter;
  public final Step inspectorStep;
  public final Lazy eventSupplier;
  public Delegate pendingDelegate;
  public Option pendingOption;
  public Step pendingStep;
  public Lazy pendingHolder;
  public Delegate segmentDelegate;
  public Option segmentOption;
  public Option segmentFallbackOption;
  public Sentinel segmentSentinel;
  public Sentinel scheduleSentinel;
  public Option scheduleOption;
  public Lazy scheduleHolder;
  public Lazy dispatchHolder;
  public Lazy dispatchSupplier;
  public Lazy dispatchSource;
  public Delegate reportDelegate;
  public Option reportOption;
  public Sentinel reportSentinel;
  public Lazy reportHolder;
  public Delegate loaderDelegate;
  public Option loaderOption;
  public Lazy loaderSet;
  public Option listenerOption;
  public Sentinel listenerSentinel;
  public Option timeoutOption;
  public final ReportRegistry scopeRegistry;
  public final Option launcherOption;
  public final Delegate contextBinding;
  public final Sentinel defaultSentinel;
  public final Lazy listenerSupplier;

  /**
   * Runs top to bottom with no branches. Later steps take earlier fields and locals as constructor
   * arguments, so each must be created before it is read. Reading a final field ahead of its
   * assignment will not compile, and a non-final field would still be null at that point.
   */
  public AdServiceGraph(AdServiceModule module, Environment env, HostContext host, ServiceScope scope, ConfigFactory configFactory, Scheduler scheduler, HelperSource helperSource, InspectorSource inspectorSource) {
    this.module = module;
    this.host = host;
    this.requestFactory = new RequestFactory(configFactory);
    Lazy applicationProvider = module.applicationProvider;
    // The contextProvider derived from module.applicationProvider is reused by networkLayer,
    // signalCombiner, optOutSupplier, loadCoordinator, networkComposer and trackerCoordinator.
    this.contextProvider = Lazy.of(new Mapper(applicationProvider, 9));
    this.helperProvider = Lazy.of(new FactoryAdapter(this.requestFactory, 2));
    ClientSource clientSource = module.clientSource;
    Lazy clockProvider = module.clockProvider;
    RequestSource requestSource = module.requestSource;
    Sentinel staticDefault = Defaults.SENTINEL;
    Lazy sdkVersionProvider = module.sdkVersionProvider;
    // Takes helperProvider from the line above and staticDefault, so both must already exist. The
    // resulting clientProvider feeds networkLayer, permissionsSource, bundleSupplier,
    // networkAssembler, cookieCombiner and loadCoordinator.
    this.clientProvider = Lazy.of(new ClientFactory(clientSource, clockProvider, requestSource, this.requestFactory, this.helperProvider, staticDefault, sdkVersionProvider, 1));
    Instance appInfo = module.appInfo;
    ConfigSource configSource = module.configSource;
    // Needs both contextProvider and clientProvider to be set, which is why it comes after them.
    // The same appInfo instance also goes to measurementSupplier.
    this.networkLayer = new NetworkLayer(appInfo, clientSource, configSource, this.requestFactory, staticDefault, this.contextProvider, this.clientProvider);
    this.networkCache = new NetworkCache(clientSource);
    this.configProvider = Lazy.of(Gatekeeper.INSTANCE);
    Sentinel fallbackDefault = FallbackDefaults.SENTINEL;
    // This is the only binding built with FallbackDefaults.SENTINEL. Every other default below is
    // Defaults.SENTINEL, through staticDefault.
    this.signalsCollector = Lazy.of(new Resolver(clientSource, this.networkCache, configSource, fallbackDefault, this.configProvider));
    this.signalsSource = Lazy.of(ResultUtils.INSTANCE);
    this.rendererSource = Lazy.of(RendererDefaults.INSTANCE);
    int mapState = ProviderMap.STATE;
    LinkedHashMap slotMap = MapUtils.newLinkedMap(2);
    SlotKey signalsKey = SlotKey.SIGNALS;
    Lazy signalsLazy = this.signalsSource;
    // The key and the provider are each passed to Checks.requireNonNull with the labels "key" and
    // "provider" before the put. The LinkedHashMap keeps insertion order, SIGNALS then RENDERER,
    // and a second put with the same key would replace the first provider.
    Checks.requireNonNull(signalsKey, "key");
    Checks.requireNonNull(signalsLazy, "provider");
    slotMap.put(signalsKey, signalsLazy);
    SlotKey rendererKey = SlotKey.RENDERER;
    Lazy rendererLazy = this.rendererSource;
    Checks.requireNonNull(rendererKey, "key");
    Checks.requireNonNull(rendererLazy, "provider");
    slotMap.put(rendererKey, rendererLazy);
    ProviderMap slotProviders = new ProviderMap(slotMap);
    // Pairs signalsCollector with the two-slot map. requestSupplier wraps this pair and becomes
    // the first delegate entry of requestSet.
    Pairer slotPairer = new Pairer(this.signalsCollector, slotProviders, 20);
    this.requestSupplier = Lazy.of(new Wrapper(15, slotPairer));
    // In every ItemList builder in this constructor, the first argument equals the number of add
    // calls that follow and the second equals the number of addDelegate calls. Here that is 2 and
    // 0, so keep both counts in step when editing an entry list.
    ItemListBuilder parserSetBuilder = ItemList.builder(2, 0);
    parserSetBuilder.add(SignalParser.INSTANCE);
    parserSetBuilder.add(ConsentPolicy.DEFAULT_POLICY);
    ItemList parserSet = parserSetBuilder.build();
    Lazy executorProvider = module.executorProvider;
    // Combines clientProvider, the two-entry parser list (SignalParser and the default
    // ConsentPolicy) and the module executor. permissionsSupplier then selects from this result.
    Lazy permissionsSource = Lazy.of(new Zipper(this.clientProvider, parserSet, executorProvider, 12));
    this.permissionsSupplier = Lazy.of(new Selector(permissionsSource, 1));
    Lazy measurementProvider = module.measurementProvider;
    this.measurementSupplier = Lazy.of(new Joiner(measurementProvider, appInfo, 5));
    // This Delegate over measurementSupplier goes into requestSet through addDelegate, alongside
    // requestSupplier. The permissions and observer suppliers go in through add.
    measurementHolder = new Delegate(this.measurementSupplier, 5);
    topicsSupplier = Lazy.of(Writers.INSTANCE);
    Delegate clientDelegate = new Delegate(clientSource, 12);
    Lazy sessionProvider = module.sessionProvider;
    // The SessionStore is built over a Delegate of the client source and the module session
    // provider. The same instance is later given to loadAggregator, so the observer path and the
    // load path share one store.
    this.cookieManager = new SessionStore(clientDelegate, sessionProvider);
    Timer timer = module.timer;
    Pairer cookiePairer = new Pairer(this.cookieManager, timer, 28);
    // Nests two pairs: cookieManager with the module timer, then topicsSupplier with that pair.
    // observerSupplier wraps the result.
    Pairer topicsPairer = new Pairer(topicsSupplier, cookiePairer, 29);
    observerSupplier = Lazy.of(new Wrapper(18, topicsPairer));
    ItemListBuilder requestSetBuilder = ItemList.builder(2, 2);
    requestSetBuilder.addDelegate(this.requestSupplier);
    requestSetBuilder.add(this.permissionsSupplier);
    requestSetBuilder.addDelegate(measurementHolder);
    requestSetBuilder.add(observerSupplier);
    ItemList requestSet = requestSetBuilder.build();
    // requestSet holds four entries, two added as delegates and two added plainly. The filter over
    // it is merged with module.dispatchProvider into requestDispatch. That value is passed to
    // requestCookies, both partner renderers, loadPipeline, loadCoordinator, clientTaskPairer,
    // trackerCoordinator and RequestGraph.
    Filter requestFilter = new Filter(requestSet, 24);
    Lazy dispatchProvider = module.dispatchProvider;
    Lazy requestDispatch = Lazy.of(new Merger(dispatchProvider, requestFilter, 25));

    // Handlers looked up by their command name.
    FlagSource npaFlagSource = module.npaFlagSource;
    Step npaStep = new Step(npaFlagSource, 7);
    Lazy inspectorProvider = module.inspectorProvider;
    Step inspectorServerStep = new Step(inspectorProvider, 4);
    LinkedHashMap consentMap = MapUtils.newLinkedMap(2);
    // Keys are plain strings. Putting the same name twice would silently replace the earlier
    // handler, and a misspelt name just becomes a separate key that no lookup finds.
    consentMap.put("setAppMeasurementNPA", npaStep);
    consentMap.put("setInspectorServerData", inspectorServerStep);
    ProviderMap consentProviders = new ProviderMap(consentMap);
    this.cookieSupplier = Lazy.of(new Producer(configFactory, clientSource, 1));
    Transform cookieTransform = new Transform(this.cookieSupplier, 7);
    Lazy renderInBrowserProvider = module.renderInBrowserProvider;
    Step renderInBrowserStep = new Step(renderInBrowserProvider, 6);
    // Both opt-out settings are built from the module timer. This one is wrapped with Lazy.of,
    // while the vertical one stays a bare Step; the settings map takes either kind.
    Lazy urlOptOutSetting = Lazy.of(new Step(timer, 1));
    Step verticalOptOutSetting = new Step(timer, 2);
    Step measurementConsentStep = new Step(clientSource, 5);
    Step inspectorGestureStep = new Step(inspectorProvider, 3);
    Step testModeStep = new Step(inspectorProvider, 8);
    LazyValue privacyConsent = Lazies.of(Dispatch.INSTANCE);
    Delegate topicsDelegate = new Delegate(clientSource, 14);
    Wrapper topicsWrapper = new Wrapper(1, topicsDelegate);
    // The argument 9 matches the nine puts that follow.
    ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
    settingsBuilder.put("setCookie", cookieTransform);
    settingsBuilder.put("setRenderInBrowser", renderInBrowserStep);
    settingsBuilder.put("contentUrlOptedOutSetting", urlOptOutSetting);
    settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
    settingsBuilder.put("setAppMeasurementConsentConfig", measurementConsentStep);
    settingsBuilder.put("setInspectorGesture", inspectorGestureStep);
    settingsBuilder.put("setTestMode", testModeStep);
    settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsWrapper);
    ProviderMap settingsProviders = settingsBuilder.build();
    // The two-entry consent map and the nine-entry settings map are paired, not merged, so eleven
    // command names reach RequestGraph through this single settingsPairer.
    Pairer settingsPairer = new Pairer(consentProviders, settingsProviders, 2);

    Lazy topicsProvider = module.topicsProvider;
    Lazy packageProvider = module.packageProvider;
    Lazy paramsProvider = module.paramsProvider;
    Reducer paramsReducer = new Reducer(topicsProvider, packageProvider, paramsProvider, 2);
    this.adServiceSupplier = Lazy.of(new Producer(configFactory, this.helperProvider, 0));
    Lazy signalProvider = module.signalProvider;
    // scheduledTask combines the scheduler, the module executor, paramsReducer, adServiceSupplier
    // and the module signal provider. It is reused by urlSupplier, recursiveRenderer,
    // rendererOptionsHolder, renderRunner and loadCoordinator.
    Lazy scheduledTask = Lazy.of(new Aggregator(scheduler, executorProvider, paramsReducer, this.adServiceSupplier, signalProvider));
    // clientRequestJoiner has two consumers: clientRequestSelector in scopeSet and
    // networkAssembler.
    Lazy clientRequestJoiner = Lazy.of(new Joiner(clientSource, requestSource, 19));
    Selector clientRequestSelector = new Selector(clientRequestJoiner, 11);
    Instance helperInstance = Instance.of(helperSource);
    // ctaSupplier pairs signalsCollector with helperSource wrapped in an Instance. Several Steps
    // read from it later: ctaStep, ctaTracker, eventSupplier, pendingHolder and dispatchSupplier.
    this.ctaSupplier = Lazy.of(new Pairer(this.signalsCollector, helperInstance));
    Lazy ctaAdapter = Lazy.of(new Adapter(this.ctaSupplier, 28));
    this.bundleSupplier = Lazy.of(new Joiner(this.clientProvider, clockProvider, 4));
    Lazy bundleAdapter = Lazy.of(new Adapter(this.bundleSupplier, 29));
    Step measurementStep = new Step(this.measurementSupplier, 28);
    Option scopeOption = new Option(scope, 2);
    // contextZipper is shared by contextSelector, contextZipperDelegate and the contextBinding
    // field.
    Lazy contextZipper = Lazy.of(new Zipper(AdServiceModule.getAppContext(module), this.requestFactory, this.helperProvider, 14));
    Selector contextSelector = new Selector(contextZipper, 4);
    // cookieSelector is reused by cookieAccess, cookieCombiner and loadPipeline.
    Selector cookieSelector = new Selector(this.cookieSupplier, 5);
    Lazy cookieAccess = Lazy.of(new Pairer(this.cookieSupplier, cookieSelector, 23));
    // Needs requestDispatch, which is built earlier in this constructor, together with
    // cookieSupplier. The result is passed only to loadPipeline.
    Lazy requestCookies = Lazy.of(new RequestCookieBinding(requestDispatch, this.cookieSupplier, 9));
    // Most of the signal entries below share one shape: a source built over module providers,
    // wrapped in a Merger with the module executor. They end up in the single signalSet list.
    Router versionRouter = new Router(AdServiceModule.getVersionProvider(module), this.requestFactory, AdServiceModule.getActiveClient(module), AdServiceModule.getTimeProvider(module), 1);
    Merger versionSignal = new Merger(versionRouter, AdServiceModule.getExecutor(module), 4);
    // The Bridge over host is exposed as adIdSupplier and also passed to rendererMap. adIdSet
    // pairs its wrapper, as a delegate, with staticDefault, and adIdSet itself is reused in
    // adIdSignal, environmentZipper and adIdSetDelegate.
    this.adIdSupplier = new Bridge(host);
    Wrapper adIdWrapper = new Wrapper(8, this.adIdSupplier);
    ItemListBuilder adIdSetBuilder = ItemList.builder(1, 1);
    adIdSetBuilder.addDelegate(adIdWrapper);
    adIdSetBuilder.add(staticDefault);
    ItemList adIdSet = adIdSetBuilder.build();
    Merger adIdSignal = new Merger(new Joiner(AdServiceModule.getActiveClient(module), adIdSet, 15), AdServiceModule.getExecutor(module), 19);
    Merger storageSignal = new Merger(new Reducer(AdServiceModule.getStorageProvider(module), AdServiceModule.getSessionStore(module), module.adapterProvider, 3), AdServiceModule.getExecutor(module), 5);
    Merger cookieSignal = new Merger(new Selector(this.cookieSupplier, 9), AdServiceModule.getExecutor(module), 13);
    Merger clientSignal = new Merger(new Delegate(AdServiceModule.getActiveClient(module), 27), AdServiceModule.getExecutor(module), 12);
    Merger clientStateSignal = new Merger(new Delegate(AdServiceModule.getActiveClient(module), 22), AdServiceModule.getExecutor(module), 9);
    Merger configSignal = new Merger(new Reducer(AdServiceModule.getActiveClient(module), AdServiceModule.getActiveConfig(module), module.tag, 8), AdServiceModule.getExecutor(module), 22);
    Joiner versionTask = new Joiner(AdServiceModule.getVersionProvider(module), AdServiceModule.getExecutor(module), 13);
    Merger clientMapperSignal = new Merger(new Mapper(AdServiceModule.getActiveClient(module), 4), AdServiceModule.getExecutor(module), 24);
    Joiner storageTask = new Joiner(module.persistenceProvider, AdServiceModule.getExecutor(module), 12);
    new Placeholder(25);
    Delegate executorDelegate = new Delegate(AdServiceModule.getExecutor(module), 26);
    Merger metadataSignal = new Merger(new Joiner(AdServiceModule.getMetadataProvider(module), AdServiceModule.getActiveClient(module), 17), AdServiceModule.getExecutor(module), 21);
    new Placeholder(24);
    Delegate executorFallback = new Delegate(AdServiceModule.getExecutor(module), 25);
    Merger keySignal = new Merger(new Mapper(AdServiceModule.getKeyProvider(module), 1), AdServiceModule.getExecutor(module), 18);
    Merger timeSignal = new Merger(new Delegate(AdServiceModule.getTimeProvider(module), 20), AdServiceModule.getExecutor(module), 7);
    Merger clientInfoSignal = new Merger(new Mapper(AdServiceModule.getActiveClient(module), 3), AdServiceModule.getExecutor(module), 23);
    Merger inspectorSignal = new Merger(new InspectorBinding(Instance.of(inspectorSource), 2), AdServiceModule.getExecutor(module), 10);
    Merger requestIdSignal = new Merger(new Reducer(module.requestIdProvider, this.requestFactory, staticDefault, 6), AdServiceModule.getExecutor(module), 11);
    new Placeholder(23);
    Delegate executorBinding = new Delegate(AdServiceModule.getExecutor(module), 24);
    Merger appContextSignal = new Merger(new Mapper(AdServiceModule.getAppContext(module), 0), AdServiceModule.getExecutor(module), 17);
    Merger factorySignal = new Merger(new Delegate(this.requestFactory, 29), AdServiceModule.getExecutor(module), 15);
    Merger eventSignal = new Merger(new Joiner(this.requestFactory, module.eventProvider, 11), AdServiceModule.getExecutor(module), 3);
    Merger requestConfigSignal = new Merger(new Reducer(AdServiceModule.getActiveClient(module), this.requestFactory, AdServiceModule.getActiveConfig(module), 7), AdServiceModule.getExecutor(module), 20);
    Merger configStateSignal = new Merger(new Delegate(AdServiceModule.getActiveConfig(module), 21), AdServiceModule.getExecutor(module), 8);
    Merger clientStatusSignal = new Merger(new Delegate(AdServiceModule.getActiveClient(module), 28), AdServiceModule.getExecutor(module), 14);
    Merger webViewSignal = new Merger(new Joiner(AdServiceModule.getActiveClient(module), module.webViewProvider, 14), AdServiceModule.getExecutor(module), 16);
    Merger clientEventSignal = new Merger(new Delegate(AdServiceModule.getActiveClient(module), 19), AdServiceModule.getExecutor(module), 6);
    Zipper cookieTimerZipper = new Zipper(this.requestFactory, cookieAccess, AdServiceModule.getTimer(module), 18);
    Zipper environmentZipper = new Zipper(new Wrapper(2, env), this.cookieSupplier, adIdSet, 17);
    Lazy agentRequests = Lazy.of(new Reducer(AdServiceModule.getAgentProvider(module), AdServiceModule.getRequestSource(module), this.requestFactory, 1));
    // The cast to LazyValue throws ClassCastException if the module's agent provider is not one.
    // flagHolder feeds flagAdapter, networkAssembler, flagTransform, flagTracker, pingTransform,
    // inspectorStep, pendingStep and scheduleHolder.
    this.flagHolder = Lazy.of(new Chooser((LazyValue) AdServiceModule.getAgentProvider(module), agentRequests, 1));
    Adapter flagAdapter = new Adapter(this.flagHolder, 8);
    // flagAdapter is shared with urlSupplier, so both assemblers read the same flag holder.
    Assembler networkAssembler = new Assembler(AdServiceModule.getActiveClient(module), flagAdapter, AdServiceModule.getNetworkProvider(module), this.flagHolder, clientRequestJoiner, this.requestFactory, this.clientProvider, AdServiceModule.getDispatcher(module), module.gestureProvider);
    Joiner agentJoiner = new Joiner(AdServiceModule.getAgentProvider(module), this.requestFactory, 10);
    Delegate adIdSetDelegate = new Delegate(adIdSet, 18);
    Wrapper configWrapper = new Wrapper(19, new ConfigBinding(configFactory, 0));
    Combiner cookieCombiner = new Combiner(cookieSelector, cookieAccess, AdServiceModule.getActiveClient(module), this.clientProvider);
    Mapper helperMapper = new Mapper(helperInstance, 2);
    Reducer factoryConfigReducer = new Reducer(this.requestFactory, AdServiceModule.getActiveConfig(module), AdServiceModule.getRequestSource(module), 4);
    Lazy extrasJoiner = Lazy.of(new Joiner(AdServiceModule.getExtrasProvider(module), AdServiceModule.getActiveClient(module), 6));
    Chooser extrasChooser = new Chooser(extrasJoiner, AdServiceModule.getExecutor(module), 12);
    // storageDelegate is shared by loggingCoordinator and storageChooser.
    Lazy storageDelegate = Lazy.of(new Delegate(AdServiceModule.getStorageProvider(module), 15));
    Coordinator loggingCoordinator = new Coordinator(AdServiceModule.getExecutor(module), staticDefault, module.logProvider, this.cookieSupplier, this.requestFactory, storageDelegate, AdServiceModule.getStorageProvider(module), module.outputProvider);
    Joiner configHelperJoiner = new Joiner(this.configProvider, this.helperProvider, 16);
    Resolver cookieResolver = new Resolver(AdServiceModule.getExecutor(module), staticDefault, this.cookieSupplier, this.requestFactory, AdServiceModule.getFlagsInstance(module));
    Reducer timeReducer = new Reducer(AdServiceModule.getActiveClient(module), AdServiceModule.getTimeProvider(module), AdServiceModule.getExecutor(module), 5);
    Delegate clientLoadDelegate = new Delegate(AdServiceModule.getActiveClient(module), 17);
    Composer topicsComposer = new Composer(AdServiceModule.getTimer(module), AdServiceModule.getActiveClient(module), AdServiceModule.getExecutor(module), topicsDelegate, this.requestFactory, AdServiceModule.getActiveConfig(module));
    // The signal list holds 44 entries: 42 added plainly and 2 added as delegates (executorBinding
    // and clientStatusSignal). module.extraSignal is the only entry taken straight from the
    // module.
    ItemListBuilder signalSetBuilder = ItemList.builder(42, 2);
    signalSetBuilder.add(versionSignal);
    signalSetBuilder.add(adIdSignal);
    signalSetBuilder.add(storageSignal);
    signalSetBuilder.add(cookieSignal);
    signalSetBuilder.add(clientSignal);
    signalSetBuilder.add(clientStateSignal);
    signalSetBuilder.add(configSignal);
    signalSetBuilder.add(versionTask);
    signalSetBuilder.add(clientMapperSignal);
    signalSetBuilder.add(storageTask);
    signalSetBuilder.add(executorDelegate);
    signalSetBuilder.add(metadataSignal);
    signalSetBuilder.add(executorFallback);
    signalSetBuilder.add(keySignal);
    signalSetBuilder.add(timeSignal);
    signalSetBuilder.add(clientInfoSignal);
    signalSetBuilder.add(inspectorSignal);
    signalSetBuilder.add(requestIdSignal);
    signalSetBuilder.addDelegate(executorBinding);
    signalSetBuilder.add(appContextSignal);
    signalSetBuilder.add(factorySignal);
    signalSetBuilder.add(eventSignal);
    signalSetBuilder.add(requestConfigSignal);
    signalSetBuilder.add(configStateSignal);
    signalSetBuilder.addDelegate(clientStatusSignal);
    signalSetBuilder.add(webViewSignal);
    signalSetBuilder.add(clientEventSignal);
    signalSetBuilder.add(cookieTimerZipper);
    signalSetBuilder.add(environmentZipper);
    signalSetBuilder.add(networkAssembler);
    signalSetBuilder.add(agentJoiner);
    signalSetBuilder.add(adIdSetDelegate);
    signalSetBuilder.add(configWrapper);
    signalSetBuilder.add(cookieCombiner);
    signalSetBuilder.add(helperMapper);
    signalSetBuilder.add(factoryConfigReducer);
    signalSetBuilder.add(extrasChooser);
    signalSetBuilder.add(module.extraSignal);
    signalSetBuilder.add(loggingCoordinator);
    signalSetBuilder.add(configHelperJoiner);
    signalSetBuilder.add(cookieResolver);
    signalSetBuilder.add(timeReducer);
    signalSetBuilder.add(clientLoadDelegate);
    signalSetBuilder.add(topicsComposer);
    ItemList signalSet = signalSetBuilder.build();
    // Combines the active client, the full signal list, contextProvider and the module io
    // provider. The result reaches the rest of the graph only through loadPipeline.
    Combiner signalCombiner = new Combiner(AdServiceModule.getActiveClient(module), signalSet, this.contextProvider, AdServiceModule.getIoProvider(module), 20);
    // rendererRegistry also feeds the dispatchHolder field. Here it enters loadPipeline through a
    // transform and a one-delegate filter.
    rendererRegistry = Lazy.of(new Router(AdServiceModule.getAgentProvider(module), AdServiceModule.getDispatcher(module), this.requestFactory, this.helperProvider, 0));
    Lazy registryTransform = Lazy.of(new Transform(rendererRegistry, 19));
    ItemListBuilder registrySetBuilder = ItemList.builder(0, 1);
    registrySetBuilder.addDelegate(registryTransform);
    ItemList registrySet = registrySetBuilder.build();
    Lazy registryFilter = Lazy.of(new Filter(registrySet, 15));
    // loadPipeline gathers requestDispatch, cookie access, the network cache, signals and the
    // registry filter. It is used by loadAggregator and passed directly to RequestGraph.
    LoadPipeline loadPipeline = new LoadPipeline(requestDispatch, AdServiceModule.getActiveConfig(module), cookieSelector, this.networkCache, cookieAccess, requestCookies, AdServiceModule.getTimer(module), this.configProvider, signalCombiner, this.requestFactory, registryFilter);
    Aggregator loadAggregator = new Aggregator(AdServiceModule.getActiveClient(module), loadPipeline, topicsSupplier, this.cookieManager, AdServiceModule.getTimer(module));
    // webViewSupplier pairs the load aggregator with the timer. It is read again by
    // webViewSelector and by the reportHolder field.
    webViewSupplier = Lazy.of(new Pairer(loadAggregator, AdServiceModule.getTimer(module), 27));
    Lazy webViewSelector = Lazy.of(new Selector(webViewSupplier, 7));
    // scopeSet holds five plain entries and two delegates, measurementStep and scopeOption.
    // nativeRendererSupplier pairs it with scope.
    ItemListBuilder scopeSetBuilder = ItemList.builder(5, 2);
    scopeSetBuilder.add(clientRequestSelector);
    scopeSetBuilder.add(ctaAdapter);
    scopeSetBuilder.add(bundleAdapter);
    scopeSetBuilder.addDelegate(measurementStep);
    scopeSetBuilder.addDelegate(scopeOption);
    scopeSetBuilder.add(contextSelector);
    scopeSetBuilder.add(webViewSelector);
    ItemList scopeSet = scopeSetBuilder.build();
    nativeRendererSupplier = Lazy.of(new Pairer(scope, scopeSet, 9));
    ConfigBinding rendererConfig = new ConfigBinding(configFactory, 1);
    Lazy rendererOptions = Lazy.of(RendererConfigFactory.INSTANCE);
    urlSupplier = Lazy.of(new Assembler(scheduledTask, AdServiceModule.getActiveConfig(module), flagAdapter, AdServiceModule.getNetworkProvider(module), this.cookieSupplier, rendererConfig, rendererOptions, AdServiceModule.getAgentProvider(module), AdServiceModule.getExtrasProvider(module)));

    // Renderers looked up by their registered name.
    Wrapper hostWrapper = new Wrapper(7, host);
    // fetchConfig, scopeFetchOption and hostWrapper are shared between recursiveRenderer and
    // rendererOptionsHolder, which take them in a different argument order.
    ConfigBinding fetchConfig = new ConfigBinding(configFactory, 2);
    Option scopeFetchOption = new Option(scope, 14);
    Composer recursiveRenderer = new Composer(AdServiceModule.getFlagsInstance(module), hostWrapper, fetchConfig, scopeFetchOption, scheduledTask, this.adServiceSupplier, 6);
    ProviderMapBuilder recursiveBuilder = ProviderMap.builder(1);
    recursiveBuilder.putFactory("RecursiveRendererNative", recursiveRenderer);
    ProviderMap recursiveRenderers = recursiveBuilder.build();
    // Hands this graph to the renderer bindings while the constructor is still running. Fields
    // assigned after this line, such as rendererSupplier and adRequestSupplier, are still unset
    // here, so those bindings must not read them until construction finishes.
    Instance graphInstance = Instance.create(this);
    RendererBinding thirdPartyBinding = new RendererBinding(this.cookieSupplier, graphInstance, AdServiceModule.getHandlerProvider(module), 2);
    // The third-party and RTB renderers share the same shape. They differ in the third argument
    // (module.rtbProvider versus storageChooser) and in the config the binding is built with.
    Combiner thirdPartyRenderer = new Combiner(requestDispatch, AdServiceModule.getZoneProvider(module), module.rtbProvider, thirdPartyBinding, 16);
    Chooser storageChooser = new Chooser(storageDelegate, AdServiceModule.getStorageProvider(module), 11);
    RendererBinding rtbBinding = new RendererBinding(this.cookieSupplier, graphInstance, AdServiceModule.getActiveConfig(module), 3);
    Combiner rtbRenderer = new Combiner(requestDispatch, AdServiceModule.getZoneProvider(module), storageChooser, rtbBinding, 16);
    ProviderMapBuilder partnerBuilder = ProviderMap.builder(2);
    partnerBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
    partnerBuilder.putFactory("RtbRendererNative", rtbRenderer);
    ProviderMap partnerRenderers = partnerBuilder.build();
    // Wrapped with Lazies.of, not Lazy.of, so agentClient can take it as a LazyValue. agentClient
    // is used only by firstPartyAssembler.
    LazyValue clientStep = Lazies.of(new Step(AdServiceModule.getActiveClient(module), 0));
    LazyValue agentClient = Lazies.of(new Joiner(clientStep, AdServiceModule.getAgentProvider(module), 3));
    optOutSupplier = Lazy.of(new Reducer(AdServiceModule.getActiveClient(module), AdServiceModule.getExecutor(module), this.contextProvider, 0));
    Step settingsStep = new Step(module.settings, 18);
    Lazy extrasProvider = AdServiceModule.getExtrasProvider(module);
    ConfigSource rendererConfigSource = AdServiceModule.getActiveConfig(module);
    // Called after extrasProvider and rendererConfigSource are read, and before the coordinator
    // that takes them is built. The same order repeats before firstPartyAssembler.
    AdServiceModule.prepare(module);
    Lazy reportProvider = AdServiceModule.getReportProvider(module);
    Lazy cacheProvider = AdServiceModule.getCacheProvider(module);
    // rendererSupplier is passed to both firstPartyLoader and firstPartyAssembler.
    rendererSupplier = Lazy.of(new Coordinator(this.cookieSupplier, extrasProvider, optOutSupplier, rendererConfigSource, this.signalsCollector, settingsStep, reportProvider, cacheProvider));
    Lazy firstPartyConfig = Lazy.of(FirstPartyConfigFactory.INSTANCE);
    Lazy firstPartyLoader = Lazy.of(new Coordinator(this.requestFactory, AdServiceModule.getHandlerProvider(module), rendererSupplier, this.cookieSupplier, AdServiceModule.getIoProvider(module), AdServiceModule.getQueueProvider(module), module.diskProvider, firstPartyConfig));
    Lazy firstPartyExtras = AdServiceModule.getExtrasProvider(module);
    ConfigSource firstPartyConfigSource = AdServiceModule.getActiveConfig(module);
    AdServiceModule.prepare(module);
    FirstPartyAssembler firstPartyAssembler = new FirstPartyAssembler(this.cookieSupplier, agentClient, firstPartyExtras, firstPartyConfigSource, this.signalsCollector, this.requestFactory, firstPartyLoader, rendererSupplier, AdServiceModule.getExecutor(module), AdServiceModule.getIoProvider(module), AdServiceModule.getQueueProvider(module), module.diskProvider, firstPartyConfig, AdServiceModule.getReportProvider(module), AdServiceModule.getCacheProvider(module));
    Wrapper firstPartyWrapper = new Wrapper(12, firstPartyAssembler);
    // firstPartyAssembler appears twice in this pair: once directly and once inside
    // firstPartyWrapper.
    Pairer firstPartyPairer = new Pairer(firstPartyAssembler, firstPartyWrapper, 15);
    Combiner firstPartyRenderer = new Combiner(graphInstance, firstPartyPairer, module.firstPartyProvider, firstPartyConfig);
    ProviderMapBuilder firstPartyBuilder = ProviderMap.builder(1);
    firstPartyBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
    ProviderMap firstPartyRenderers = firstPartyBuilder.build();
    Lazy rendererOptionsHolder = Lazy.of(new Composer(AdServiceModule.getFlagsInstance(module), fetchConfig, scopeFetchOption, hostWrapper, module.settings, scheduledTask));
    // rendererMap covers four names across three maps: RecursiveRendererNative,
    // ThirdPartyRenderer, RtbRendererNative and FirstPartyRenderer. Together with the options
    // holder and adIdSupplier, it is shared by renderRunner and loadCoordinator.
    Lazy rendererMap = Lazy.of(new Aggregator(recursiveRenderers, partnerRenderers, firstPartyRenderers, rendererOptionsHolder, this.adIdSupplier));
    RenderRunner renderRunner = new RenderRunner(AdServiceModule.getExecutor(module), rendererMap, scheduledTask, urlSupplier, 1);
    // renderRunner is built first because loadCoordinator takes it as an argument. Both receive
    // the same rendererMap, scheduledTask and urlSupplier.
    LoadCoordinator loadCoordinator = new LoadCoordinator(AdServiceModule.getActiveClient(module), requestDispatch, scheduledTask, nativeRendererSupplier, urlSupplier, AdServiceModule.getQueueProvider(module), rendererMap, AdServiceModule.getExecutor(module), this.adServiceSupplier, this.contextProvider, renderRunner, this.clientProvider);

    Transform flagTransform = new Transform(this.flagHolder, 18);
    Lazy ctaStep = Lazy.of(new Step(this.ctaSupplier, 22));
    ItemListBuilder flagSetBuilder = ItemList.builder(2, 0);
    flagSetBuilder.add(flagTransform);
    flagSetBuilder.add(ctaStep);
    ItemList flagSet = flagSetBuilder.build();
    Lazy flagFilter = Lazy.of(new Filter(flagSet, 14));
    // Built from null and passed to RequestGraph in the slot between flagFilter and deviceLoader.
    Instance emptyInstance = Instance.of(null);
    Delegate clientContextDelegate = new Delegate(AdServiceModule.getActiveClient(module), 9);
    Delegate contextSourceDelegate = new Delegate(module.contextSource, 10);
    // deviceAggregator is shared by deviceLoader and cookieDevicePairer. contextSourceDelegate is
    // also reused in runtimeCombiner.
    Aggregator deviceAggregator = new Aggregator(AdServiceModule.getActiveClient(module), module.deviceSource, contextSourceDelegate, module.deviceInfoProvider, AdServiceModule.getWorkerProvider(module), 6);
    Aggregator deviceLoader = new Aggregator(clientContextDelegate, deviceAggregator, AdServiceModule.getWorkerProvider(module), AdServiceModule.getActiveClient(module), AdServiceModule.getActiveConfig(module));
    Selector cookieDeviceSelector = new Selector(this.cookieSupplier, 6);
    Pairer cookieDevicePairer = new Pairer(cookieDeviceSelector, deviceAggregator, 22);
    Composer networkComposer = new Composer(AdServiceModule.getActiveClient(module), this.requestFactory, cookieDevicePairer, AdServiceModule.getExecutor(module), topicsSupplier, this.contextProvider);
    LinkedHashMap networkMap = MapUtils.newLinkedMap(1);
    networkMap.put("Network", networkComposer);
    // A one-entry map keyed "Network", which is paired with trackerFilter in networkPairer.
    KeyedProviderMap networkProviders = new KeyedProviderMap(networkMap);
    Transform flagTracker = new Transform(this.flagHolder, 17);
    Lazy ctaTracker = Lazy.of(new Step(this.ctaSupplier, 24));
    Lazy sessionComposer = Lazy.of(new Composer(AdServiceModule.getActiveClient(module), this.requestFactory, AdServiceModule.getActiveConfig(module), AdServiceModule.getTimer(module), AdServiceModule.getSessionStore(module), AdServiceModule.getWorkerProvider(module), 1));
    Lazy sessionAdapter = Lazy.of(new Adapter(sessionComposer, 5));
    Lazy webStep = Lazy.of(new Step(module.webProvider, 16));
    Lazy bundleStep = Lazy.of(new Step(this.bundleSupplier, 25));
    Delegate measurementDelegate = new Delegate(this.measurementSupplier, 1);
    Option scopeReportOption = new Option(scope, 11);
    Delegate contextZipperDelegate = new Delegate(contextZipper, 7);
    Lazy metadataWrapper = Lazy.of(new Wrapper(16, new Joiner(AdServiceModule.getActiveClient(module), AdServiceModule.getMetadataProvider(module), 7)));
    // The tracker list holds seven plain entries and two delegates. trackerFilter is shared by
    // networkPairer and trackerCoordinator.
    ItemListBuilder trackerSetBuilder = ItemList.builder(7, 2);
    trackerSetBuilder.add(flagTracker);
    trackerSetBuilder.add(ctaTracker);
    trackerSetBuilder.add(sessionAdapter);
    trackerSetBuilder.add(webStep);
    trackerSetBuilder.add(bundleStep);
    trackerSetBuilder.addDelegate(measurementDelegate);
    trackerSetBuilder.addDelegate(scopeReportOption);
    trackerSetBuilder.add(contextZipperDelegate);
    trackerSetBuilder.add(metadataWrapper);
    ItemList trackerSet = trackerSetBuilder.build();
    Filter trackerFilter = new Filter(trackerSet, 10);
    Pairer networkPairer = new Pairer(networkProviders, trackerFilter, 24);
    Wrapper clientTaskWrapper = new Wrapper(17, new Joiner(AdServiceModule.getActiveClient(module), AdServiceModule.getExecutor(module), 9));
    Pairer clientTaskPairer = new Pairer(clientTaskWrapper, requestDispatch, 26);
    Joiner clientExecutorJoiner = new Joiner(AdServiceModule.getActiveClient(module), AdServiceModule.getExecutor(module), 8);
    Combiner runtimeCombiner = new Combiner(AdServiceModule.getActiveClient(module), module.runtimeSource, module.runtimeFallback, contextSourceDelegate, 11);
    Pairer runtimePairer = new Pairer(clientExecutorJoiner, runtimeCombiner, 25);
    Coordinator trackerCoordinator = new Coordinator(trackerFilter, runtimePairer, requestDispatch, this.requestFactory, AdServiceModule.getActiveConfig(module), AdServiceModule.getWorkerProvider(module), this.contextProvider, AdServiceModule.getActiveClient(module));
    // The top of the request graph. It takes thirteen arguments built above, including
    // networkLayer, settingsPairer, loadCoordinator, loadPipeline, deviceLoader and
    // trackerCoordinator.
    adRequestSupplier = Lazy.of(new RequestGraph(this.networkLayer, this.requestFactory, requestDispatch, settingsPairer, loadCoordinator, flagFilter, emptyInstance, deviceLoader, loadPipeline, networkPairer, this.adServiceSupplier, clientTaskPairer, trackerCoordinator));

    // None of the fields assigned from here on is passed into the graph built above. They reuse
    // measurementSupplier, flagHolder, ctaSupplier, bundleSupplier, rendererRegistry,
    // webViewSupplier, contextZipper and scope for callers to read later.
    flagStep = new Step(this.measurementSupplier, 29);
    uuidSentinel = new Sentinel(18);
    pingTransform = new Transform(this.flagHolder, 16);
    gateStep = new Step(this.measurementSupplier, 27);
    loggerOption = new Option(scope, 5);
    workerCounter = new Counter(configFactory);
    inspectorStep = new Step(this.flagHolder, 12);
    eventSupplier = Lazy.of(new Step(this.ctaSupplier, 20));
    pendingDelegate = new Delegate(this.measurementSupplier, 3);
    pendingOption = new Option(scope, 1);
    pendingStep = new Step(this.flagHolder, 13);
    pendingHolder = Lazy.of(new Step(this.ctaSupplier, 21));
    segmentDelegate = new Delegate(this.measurementSupplier, 4);
    segmentOption = new Option(scope, 4);
    segmentFallbackOption = new Option(scope, 10);
    segmentSentinel = new Sentinel(21, false);
    scheduleSentinel = new Sentinel(23, false);
    scheduleOption = new Option(scope, 13);
    scheduleHolder = Lazy.of(new Step(this.flagHolder, 14));
    this.dispatchHolder = Lazy.of(new Step(rendererRegistry, 15));
    this.dispatchSupplier = Lazy.of(new Step(this.ctaSupplier, 23));
    this.dispatchSource = Lazy.of(new Step(this.bundleSupplier, 26));
    this.reportDelegate = new Delegate(this.measurementSupplier, 0);
    this.reportOption = new Option(scope, 6);
    this.reportSentinel = new Sentinel(19, false);
    this.reportHolder = Lazy.of(new Delegate(webViewSupplier, 11));
    loaderDelegate = new Delegate(this.measurementSupplier, 2);
    loaderOption = new Option(scope, 12);
    int listState = ItemList.STATE;
    List emptyList = Collections.EMPTY_LIST;
    // The list is built by hand rather than with a builder. The ItemList receives an empty first
    // list and these two entries as its second list, and loaderDelegate and loaderOption must be
    // assigned before they are added.
    List loaderList = new ArrayList<>(2);
    loaderList.add(loaderDelegate);
    loaderList.add(loaderOption);
    ItemList loaderItems = new ItemList(emptyList, loaderList);
    this.loaderSet = Lazy.of(new Filter(loaderItems, 13));
    listenerOption = new Option(scope, 0);
    listenerSentinel = new Sentinel(24, false);
    timeoutOption = new Option(scope, 3);
    // scopeRegistry is the only binding built from scope alone.
    scopeRegistry = new ReportRegistry(scope);
    launcherOption = new Option(scope, 7);
    contextBinding = new Delegate(contextZipper, 6);
    defaultSentinel = new Sentinel(22);
    Option listenerScopeOption = new Option(scope, 8);
    // A one-delegate list holding an Option over scope. listenerSupplier filters it the same way
    // registryFilter filters its single entry.
    ItemListBuilder listenerSetBuilder = ItemList.builder(0, 1);
    listenerSetBuilder.addDelegate(listenerScopeOption);
    ItemList listenerSet = listenerSetBuilder.build();
    listenerSupplier = Lazy.of(new Filter(listenerSet, 7));
  }
}
