/*
 * Builds, in one constructor pass, a graph of provider objects that turns sources exposed by
 * ParentComponent and the three holder arguments into the bindings behind the AdsApi accessors.
 * Intermediate factories live in locals and are wired into set bindings, string-keyed or
 * enum-keyed map bindings, and larger composite factories. A few locals, such as boundSetProvider,
 * inputPair, chainProvider and loaderGraph, feed many consumers at once. The graph converges on
 * adsHandleProvider and sdkHandleProvider, which getAdsHandle and getSdkHandle resolve on demand.
 * Later factories take earlier fields and locals as arguments, so the construction order carries
 * meaning.
 */
package unnamed;

import java.util.LinkedHashMap;
import unnamed.adgraph.CameraIdentifierFactory;
import unnamed.adgraph.Dispatch;
import unnamed.adgraph.MapUtils;
import unnamed.adgraph.Preconditions;
import unnamed.adgraph.ResultUtils;

// Wires the ad bindings on top of the parent component.
public final class AdsComponent implements AdsApi {
    /**
     * Set by the field initializer, which Java runs before the constructor body, so self is
     * already non-null while every other final field is still unassigned.
     */
    public final AdsComponent self = this;
    /**
     * Most of the graph's inputs come from here: some are read as fields, such as parent.sdkSource
     * and parent.setSource, and others through static accessors such as
     * ParentComponent.scopeHandle(parent) and ParentComponent.rootProviderOf(parent).
     */
    public final ParentComponent parent;
    public final ContextHolder contextHolder;
    public final ScopeHolder scopeHolder;
    public final BridgeFactory bridgeFactory;
    /**
     * Wraps a SourceFactory over parent.sdkSource. Besides backing getSdkHandle, it is an input to
     * wiringFactory, multi20, sdkBindingProvider, appOpen, networkAdapter and finalAssembly, so it
     * is assigned first among the providers.
     */
    public final ProviderHandle sdkHandleProvider;
    public final ProviderHandle bridgeProvider;
    /**
     * Combines the parent's root provider, config source, root supplier and settings source with
     * bridgeFactory, bridgeProvider and the shared default factory. Later it feeds wiringFactory,
     * the entry-set triple, configPair, the LargeFactory, contextMulti and appOpen.
     */
    public final ProviderHandle configProvider;
    public final WiringFactory wiringFactory;
    public final LazyHolderFactory lazyHolderFactory;
    public final ProviderHandle defaultProvider;
    public final ProviderHandle holderProvider;
    public final ProviderHandle signalsProvider;
    public final ProviderHandle rendererProvider;
    public final ProviderHandle keyedProvider;
    public final ProviderHandle entrySetProvider;
    public final ProviderHandle parentAppProvider;
    public final ProviderFactory parentAppFactory5;
    public final ProviderHandle constantProvider;
    public final PageCacheFactory pageCacheFactory;
    public final ProviderHandle pageCacheProvider;
    public final ProviderHandle contextProvider;
    public final ProviderHandle contextBridgeProvider;
    public final ProviderHandle bridgeTripleProvider;
    public final ProviderHandle moduleSetProvider;
    public final ProviderHandle assemblyProvider;
    public final ProviderHandle sdkBindingProvider;
    /**
     * Built last among the providers that getAdsHandle resolves, because its factory takes
     * thirteen inputs assembled throughout the constructor.
     */
    public final ProviderHandle adsHandleProvider;
    /**
     * This field and those below it are assigned after adsHandleProvider. None of them can
     * therefore be an input to it. They are derived from the same shared locals:
     * parentAppProvider, chainProvider, inputPair, configPair, quad0, pair27 and scopeHolder.
     */
    public final MappedFactory parentAppMapped29;
    public final SimpleFactory simpleFactory18;
    public final TakeFactory chainTake16;
    public final MappedFactory parentAppMapped27;
    public final ModuleFactory scopeModule5;
    public final ArgsFactory contextArgs;
    public final MappedFactory chainMapped13;
    public final ProviderHandle inputPairProvider21;
    public final ProviderFactory parentAppFactory4;
    public final ModuleFactory scopeModule4;
    public final ModuleFactory scopeModule10;
    public final MappedFactory chainMapped12;
    public final ProviderHandle inputPairProvider20;
    public final ProviderFactory parentAppFactory3;
    public final ModuleFactory scopeModule1;
    public final SimpleFactory simpleFactory21;
    public final SimpleFactory simpleFactory23;
    public final ModuleFactory scopeModule13;
    public final ProviderHandle chainProvider14;
    public final ProviderHandle quadProvider15;
    public final ProviderHandle inputPairProvider23;
    public final ProviderHandle configPairProvider26;
    public final ProviderFactory parentAppFactory0;
    public final ModuleFactory scopeModule6;
    public final SimpleFactory simpleFactory19;
    public final ProviderHandle compositeProvider11;
    public final ProviderHandle scopeSetProvider13;
    public final ModuleFactory scopeModule0;
    public final SimpleFactory simpleFactory24;
    public final ModuleFactory scopeModule3;
    public final ProviderHandle scopeSetProvider7;
    public final SimpleFactory simpleFactory22;
    public final SimpleFactory simpleFactory20;

    /**
     * Only parent, contextHolder and scopeHolder are kept as fields. appHolder enters the graph
     * only through appHolderProvider. componentInput and extraInput are wrapped with
     * InstanceHandle.ofNullable, the same call used further down with a literal null for
     * emptyInstance.
     */
    public AdsComponent(ParentComponent parent, ScopeHolder scopeHolder, ContextHolder contextHolder, AppHolder appHolder, ComponentInput componentInput, ExtraInput extraInput) {
        this.parent = parent;
        this.contextHolder = contextHolder;
        this.scopeHolder = scopeHolder;
        // Built from contextHolder before any provider, because bridgeProvider is derived from it
        // next. It is then passed directly to configProvider, wiringFactory and many listener
        // factories.
        this.bridgeFactory = new BridgeFactory(contextHolder);
        ProviderHandle sdkSource = parent.sdkSource;
        this.sdkHandleProvider = ProviderHandle.of(new SourceFactory(sdkSource, 9));
        BridgeFactory bridge = this.bridgeFactory;
        // Must be assigned before configProvider, whose factory receives this field as one of its
        // arguments.
        this.bridgeProvider = ProviderHandle.of(new BridgeBoundFactory(bridge, 2));
        RootProvider rootProvider = parent.rootProvider;
        ProviderHandle configSource = parent.configSource;
        RootSupplier rootSupplier = parent.rootSupplier;
        SimpleFactory defaultFactory = Constants.defaultFactory;
        ProviderHandle settingsSource = parent.settingsSource;
        this.configProvider = ProviderHandle.of(new ConfigFactory(rootProvider, configSource, rootSupplier, bridge, this.bridgeProvider, defaultFactory, settingsSource, 1));
        InstanceHandle appInstance = parent.appInstance;
        SharedProvider sharedProvider = parent.sharedProvider;
        // Needs sdkHandleProvider and configProvider already assigned. The resulting factory is
        // the first argument of the AdsHandleFactory at the end of the constructor.
        this.wiringFactory = new WiringFactory(appInstance, rootProvider, sharedProvider, bridge, defaultFactory, this.sdkHandleProvider, this.configProvider);
        this.lazyHolderFactory = new LazyHolderFactory(rootProvider);
        // defaultProvider holds the OffsetLike singleton and is shared by holderProvider, dual16
        // and loaderGraph.
        defaultProvider = ProviderHandle.of(OffsetLike.INSTANCE);
        SimpleFactory holderFactory = ConstantsHolder.holderFactory;
        // holderProvider is reused three times: paired with the kind map for keyedProvider, paired
        // with componentInput in inputPair, and passed into firstPartyAssembly.
        holderProvider = ProviderHandle.of(new HolderFactory(rootProvider, this.lazyHolderFactory, sharedProvider, holderFactory, defaultProvider));
        this.signalsProvider = ProviderHandle.of(ResultUtils.INSTANCE);
        this.rendererProvider = ProviderHandle.of(CameraIdentifierFactory.INSTANCE);
        int defaultCapacity = MapBinding.defaultCapacity;
        // Enum-keyed map sized for its two entries. LinkedHashMap keeps insertion order, so
        // SIGNALS precedes RENDERER when the map is iterated. Each key and provider passes a
        // Preconditions.requireNonNull check labelled "key" or "provider" before it is put.
        LinkedHashMap kindMap = MapUtils.newLinkedHashMap(2);
        ComponentKind signalsKey = ComponentKind.SIGNALS;
        ProviderHandle signals = this.signalsProvider;
        Preconditions.requireNonNull(signalsKey, "key");
        Preconditions.requireNonNull(signals, "provider");
        kindMap.put(signalsKey, signals);
        ComponentKind rendererKey = ComponentKind.RENDERER;
        ProviderHandle renderer = this.rendererProvider;
        Preconditions.requireNonNull(rendererKey, "key");
        Preconditions.requireNonNull(renderer, "provider");
        kindMap.put(rendererKey, renderer);
        MapBinding kindBinding = new MapBinding(kindMap);
        // The kind map binding is paired with holderProvider and wrapped into keyedProvider.
        // keyedProvider later joins bindingSet as a collection contribution rather than as a
        // single element.
        PairFactory pair20 = new PairFactory(holderProvider, kindBinding, 20);
        this.keyedProvider = ProviderHandle.of(new WrappingFactory(15, pair20));
        // Across this constructor, the two builder arguments equal the number of addProvider and
        // addCollection calls that follow. Here that is two providers and no collections.
        SetBuilder entryBuilder = SetBinding.builder(2, 0);
        entryBuilder.addProvider(SetEntrySource.INSTANCE);
        entryBuilder.addProvider(SetEntryDefaults.INSTANCE);
        SetBinding entrySet = entryBuilder.build();
        ProviderHandle entrySource = parent.entrySource;
        // Pairs configProvider with the two-entry set and the parent's entry source, then wraps
        // the result into entrySetProvider, the second element of bindingSet.
        ProviderHandle triple12 = ProviderHandle.of(new TripleFactory(this.configProvider, entrySet, entrySource, 12));
        this.entrySetProvider = ProviderHandle.of(new WrapperFactory(triple12, 1));
        ProviderHandle appSource = parent.appSource;
        // parentAppProvider combines the parent's app source with its app instance. Besides
        // parentAppFactory5, it later backs mapped28 in the module set, factory1 in the network
        // set, factory2 in scopeSet, and several public fields built at the end.
        this.parentAppProvider = ProviderHandle.of(new DualFactory(appSource, appInstance, 5));
        parentAppFactory5 = new ProviderFactory(this.parentAppProvider, 5);
        this.constantProvider = ProviderHandle.of(Constants.constantBinding);
        // Page-cache chain: a root-backed ProviderFactory feeds PageCacheFactory together with the
        // page source. That is paired with the parent's scoped value, then paired with
        // constantProvider, then wrapped. pageCacheFactory is kept as a field and used again by
        // the CompositeFactory built for loaderGraph.
        ProviderFactory factory12 = new ProviderFactory(rootProvider, 12);
        ProviderHandle pageSource = parent.pageSource;
        pageCacheFactory = new PageCacheFactory(factory12, pageSource);
        ScopedValue scopedValue = parent.scopedValue;
        PairFactory pair28 = new PairFactory(pageCacheFactory, scopedValue, 28);
        PairFactory pair29 = new PairFactory(this.constantProvider, pair28, 29);
        this.pageCacheProvider = ProviderHandle.of(new WrappingFactory(18, pair29));
        // Two collections (keyedProvider, parentAppFactory5) and two single providers
        // (entrySetProvider, pageCacheProvider), matching the builder counts, with the add calls
        // interleaved.
        SetBuilder bindingBuilder = SetBinding.builder(2, 2);
        bindingBuilder.addCollection(this.keyedProvider);
        bindingBuilder.addProvider(this.entrySetProvider);
        bindingBuilder.addCollection(parentAppFactory5);
        bindingBuilder.addProvider(this.pageCacheProvider);
        SetBinding bindingSet = bindingBuilder.build();
        SetConsumerFactory setConsumer24 = new SetConsumerFactory(bindingSet, 24);
        ProviderHandle setSource = parent.setSource;
        // boundSetProvider binds the parent's set source to a consumer of bindingSet. It is the
        // most widely shared local: linkedProvider, loaderGraph, rtbRenderer, thirdPartyRenderer,
        // appOpen, pair26, finalAssembly and the AdsHandleFactory all take it.
        ProviderHandle boundSetProvider = ProviderHandle.of(new BoundFactory(setSource, setConsumer24, 25));
        SettingSource npaSettingSource = parent.npaSettingSource;
        MappedFactory appMeasurementNpa = new MappedFactory(npaSettingSource, 7);
        ProviderHandle inspectorSource = parent.inspectorSource;
        MappedFactory inspectorServerData = new MappedFactory(inspectorSource, 4);
        // Two string-keyed entries backed by parent sources (the NPA setting and the inspector
        // source). The strings are stored as the map keys exactly as written. This map is later
        // paired with the nine-entry settingActions map into settingPair.
        LinkedHashMap settingMap = MapUtils.newLinkedHashMap(2);
        settingMap.put("setAppMeasurementNPA", appMeasurementNpa);
        settingMap.put("setInspectorServerData", inspectorServerData);
        MapBinding settingBinding = new MapBinding(settingMap);
        RootProvider root = parent.rootProvider;
        // contextProvider binds contextHolder to the root provider. It is assigned to its field
        // here because contextHandle, an alias of it, is passed to many factories below, including
        // cookieSetter and the WrapperFactory variants.
        this.contextProvider = ProviderHandle.of(new ContextBoundFactory(contextHolder, root, 1));
        TakeFactory cookieSetter = new TakeFactory(this.contextProvider, 7);
        ProviderHandle renderInBrowserSource = parent.renderInBrowserSource;
        MappedFactory renderInBrowser = new MappedFactory(renderInBrowserSource, 6);
        // contentUrlOptedOut is wrapped in ProviderHandle.of while contentVerticalOptedOut stays a
        // bare MappedFactory. Both read the parent's scoped value and differ only in the trailing
        // int argument.
        ProviderHandle contentUrlOptedOut = ProviderHandle.of(new MappedFactory(scopedValue, 1));
        MappedFactory contentVerticalOptedOut = new MappedFactory(scopedValue, 2);
        MappedFactory appMeasurementConsentConfig = new MappedFactory(root, 5);
        MappedFactory inspectorGesture = new MappedFactory(inspectorSource, 3);
        MappedFactory testMode = new MappedFactory(inspectorSource, 8);
        // The only setting action not built over a parent source: it wraps the Dispatch singleton
        // through SingleChecks.wrap.
        SingleProvider privacyPreservingApiConsent = SingleChecks.wrap(Dispatch.INSTANCE);
        ProviderHandle contextHandle = this.contextProvider;
        // factory14 is built once over the root provider and reused: here wrapped as the topics
        // invoker, and later as an argument to the listener-set ServiceFactory.
        ProviderFactory factory14 = new ProviderFactory(root, 14);
        WrappingFactory topicsApiInvoker = new WrappingFactory(1, factory14);
        // Sized for the nine puts that follow. The string keys are stored as written, and each
        // maps to one of the factories built in the preceding lines.
        MapBuilder settingBuilder = new MapBuilder(9);
        settingBuilder.put("setCookie", cookieSetter);
        settingBuilder.put("setRenderInBrowser", renderInBrowser);
        settingBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        settingBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        settingBuilder.put("setAppMeasurementConsentConfig", appMeasurementConsentConfig);
        settingBuilder.put("setInspectorGesture", inspectorGesture);
        settingBuilder.put("setTestMode", testMode);
        settingBuilder.put("setPrivacyPreservingApiConsent", privacyPreservingApiConsent);
        settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiInvoker);
        MapBinding settingActions = settingBuilder.build();
        // settingPair joins the two parent-backed settings with the nine locally built actions. It
        // reaches the graph only as an argument to the AdsHandleFactory.
        PairFactory settingPair = new PairFactory(settingBinding, settingActions, 2);
        ProviderHandle measurementSource = parent.measurementSource;
        ProviderHandle auxiliarySource = parent.auxiliarySource;
        ProviderHandle extraSource = parent.extraSource;
        TriFactory tri2 = new TriFactory(measurementSource, auxiliarySource, extraSource, 2);
        ProviderHandle bridgeHandle = this.bridgeProvider;
        // Second ContextBoundFactory over contextHolder, this time bound to bridgeProvider instead
        // of the root provider and differing in its trailing int. appHolderProvider,
        // recursiveRenderer, appOpen and the AdsHandleFactory take it as contextBridge.
        this.contextBridgeProvider = ProviderHandle.of(new ContextBoundFactory(contextHolder, bridgeHandle, 0));
        ProviderHandle entrySourceAgain = parent.entrySource;
        ProviderHandle eventSource = parent.eventSource;
        // The only use of the appHolder constructor parameter. The resulting provider feeds
        // assemblyProvider, recursiveRenderer, loader1 and appOpen.
        ProviderHandle appHolderProvider = ProviderHandle.of(new CompositeFactory(appHolder, entrySourceAgain, tri2, this.contextBridgeProvider, eventSource));
        RootSupplier supplier19 = parent.rootSupplier;
        // dual19 pairs the root provider with the root supplier and is shared by wrapper11 in the
        // module set and by the LargeFactory in the listener set.
        ProviderHandle dual19 = ProviderHandle.of(new DualFactory(root, supplier19, 19));
        WrapperFactory wrapper11 = new WrapperFactory(dual19, 11);
        InstanceHandle componentInputHandle = InstanceHandle.ofNullable(componentInput);
        // inputPair joins holderProvider with the possibly-null componentInput handle. It is
        // derived several ways: derived28 in the module set, mapped22 and mapped24 in the set
        // consumers, and the three inputPairProvider fields.
        ProviderHandle inputPair = ProviderHandle.of(new PairFactory(holderProvider, componentInputHandle));
        ProviderHandle derived28 = ProviderHandle.of(new DerivedFactory(inputPair, 28));
        ProviderHandle configSourceAgain = parent.configSource;
        // Reads parent.configSource a second time, the same field read earlier as configSource.
        // configPair feeds derived29, mapped25 and configPairProvider26.
        ProviderHandle configPair = ProviderHandle.of(new DualFactory(this.configProvider, configSourceAgain, 4));
        ProviderHandle derived29 = ProviderHandle.of(new DerivedFactory(configPair, 29));
        MappedFactory mapped28 = new MappedFactory(this.parentAppProvider, 28);
        // ModuleFactory over scopeHolder recurs with many int arguments. This one is contributed
        // to the module set as a collection.
        ModuleFactory scopeModule2 = new ModuleFactory(scopeHolder, 2);
        BridgeFactory bridgeAgain = this.bridgeFactory;
        ProviderHandle contextBridge = this.contextBridgeProvider;
        // Joins the inspector source with bridgeFactory and bridgeProvider. The result is reused
        // by wrapper4 in the module set and factory7 in the network set.
        this.bridgeTripleProvider = ProviderHandle.of(new TripleFactory(inspectorSource, bridgeAgain, bridgeHandle, 14));
        WrapperFactory wrapper4 = new WrapperFactory(this.bridgeTripleProvider, 4);
        WrapperFactory wrapper5 = new WrapperFactory(contextHandle, 5);
        ProviderHandle bridgeTriple = this.bridgeTripleProvider;
        // contextPair joins contextHandle with wrapper5, itself derived from contextHandle. Both
        // contextMulti and loaderGraph receive it.
        ProviderHandle contextPair = ProviderHandle.of(new PairFactory(contextHandle, wrapper5, 23));
        ProviderHandle linkedProvider = ProviderHandle.of(new LinkedFactory(boundSetProvider, contextHandle, 9));
        ProviderHandle requestSource = parent.requestSource;
        ProviderHandle moduleSource = parent.moduleSource;
        // The first three listener entries (bound4, bound19, bound5) are bound to the parent's set
        // source. Many of the later entries are bound to ParentComponent.scopeHandle(parent)
        // instead.
        QuadFactory quad1 = new QuadFactory(requestSource, bridgeAgain, root, moduleSource, 1);
        BoundFactory bound4 = new BoundFactory(quad1, setSource, 4);
        // One-element set holding the shared default factory. It is reused by dual15 here and by
        // factory18 later in the listener set.
        SetBuilder defaultBuilder = SetBinding.builder(1, 0);
        defaultBuilder.addProvider(defaultFactory);
        SetBinding defaultSet = defaultBuilder.build();
        DualFactory dual15 = new DualFactory(root, defaultSet, 15);
        BoundFactory bound19 = new BoundFactory(dual15, setSource, 19);
        ProviderHandle inputSource = parent.inputSource;
        ProviderHandle querySource = parent.querySource;
        ProviderHandle stateSource = parent.stateSource;
        TriFactory tri3 = new TriFactory(inputSource, querySource, stateSource, 3);
        BoundFactory bound5 = new BoundFactory(tri3, setSource, 5);
        WrapperFactory wrapper9 = new WrapperFactory(contextHandle, 9);
        // From here to the listener builder, each local is built to become one listener entry.
        // Many wrap a factory in BoundFactory together with a fresh
        // ParentComponent.scopeHandle(parent) call.
        ProviderHandle scope13 = ParentComponent.scopeHandle(parent);
        BoundFactory bound13 = new BoundFactory(wrapper9, scope13, 13);
        RootProvider root27 = ParentComponent.rootProviderOf(parent);
        ProviderFactory factory27 = new ProviderFactory(root27, 27);
        ProviderHandle scope12 = ParentComponent.scopeHandle(parent);
        BoundFactory bound12 = new BoundFactory(factory27, scope12, 12);
        RootProvider root22 = ParentComponent.rootProviderOf(parent);
        ProviderFactory factory22 = new ProviderFactory(root22, 22);
        ProviderHandle scope9 = ParentComponent.scopeHandle(parent);
        BoundFactory bound9 = new BoundFactory(factory22, scope9, 9);
        RootProvider root8 = ParentComponent.rootProviderOf(parent);
        SharedProvider shared8 = ParentComponent.sharedProviderOf(parent);
        ParentSetting parentSetting = parent.parentSetting;
        TriFactory tri8 = new TriFactory(root8, shared8, parentSetting, 8);
        ProviderHandle scope22 = ParentComponent.scopeHandle(parent);
        BoundFactory bound22 = new BoundFactory(tri8, scope22, 22);
        ProviderHandle primary13 = ParentComponent.primaryHandle(parent);
        ProviderHandle dualScope13 = ParentComponent.scopeHandle(parent);
        DualFactory dual13 = new DualFactory(primary13, dualScope13, 13);
        RootProvider root4 = ParentComponent.rootProviderOf(parent);
        SourceFactory source4 = new SourceFactory(root4, 4);
        ProviderHandle scope24 = ParentComponent.scopeHandle(parent);
        BoundFactory bound24 = new BoundFactory(source4, scope24, 24);
        ProviderHandle taskSource = parent.taskSource;
        ProviderHandle dualScope12 = ParentComponent.scopeHandle(parent);
        DualFactory dual12 = new DualFactory(taskSource, dualScope12, 12);
        new PlaceholderFactory(25);
        ProviderHandle factoryScope26 = ParentComponent.scopeHandle(parent);
        ProviderFactory factory26 = new ProviderFactory(factoryScope26, 26);
        ProviderHandle manager17 = ParentComponent.managerHandle(parent);
        RootProvider root17 = ParentComponent.rootProviderOf(parent);
        DualFactory dual17 = new DualFactory(manager17, root17, 17);
        ProviderHandle scope21 = ParentComponent.scopeHandle(parent);
        BoundFactory bound21 = new BoundFactory(dual17, scope21, 21);
        new PlaceholderFactory(24);
        ProviderHandle factoryScope25 = ParentComponent.scopeHandle(parent);
        ProviderFactory factory25 = new ProviderFactory(factoryScope25, 25);
        ProviderHandle key1 = ParentComponent.keyHandle(parent);
        SourceFactory source1 = new SourceFactory(key1, 1);
        ProviderHandle scope18 = ParentComponent.scopeHandle(parent);
        BoundFactory bound18 = new BoundFactory(source1, scope18, 18);
        ProviderHandle timer20 = ParentComponent.timerHandle(parent);
        ProviderFactory factory20 = new ProviderFactory(timer20, 20);
        ProviderHandle scope7 = ParentComponent.scopeHandle(parent);
        BoundFactory bound7 = new BoundFactory(factory20, scope7, 7);
        RootProvider root3 = ParentComponent.rootProviderOf(parent);
        SourceFactory source3 = new SourceFactory(root3, 3);
        ProviderHandle scope23 = ParentComponent.scopeHandle(parent);
        BoundFactory bound23 = new BoundFactory(source3, scope23, 23);
        InstanceHandle extraInputHandle = InstanceHandle.ofNullable(extraInput);
        InputFactory input2 = new InputFactory(extraInputHandle, 2);
        ProviderHandle scope10 = ParentComponent.scopeHandle(parent);
        BoundFactory bound10 = new BoundFactory(input2, scope10, 10);
        ProviderHandle signalSource = parent.signalSource;
        BridgeFactory sharedBridge = this.bridgeFactory;
        TriFactory tri6 = new TriFactory(signalSource, sharedBridge, defaultFactory, 6);
        ProviderHandle scope11 = ParentComponent.scopeHandle(parent);
        BoundFactory bound11 = new BoundFactory(tri6, scope11, 11);
        new PlaceholderFactory(23);
        ProviderHandle factoryScope24 = ParentComponent.scopeHandle(parent);
        ProviderFactory factory24 = new ProviderFactory(factoryScope24, 24);
        ProviderHandle data0 = ParentComponent.dataHandle(parent);
        SourceFactory source0 = new SourceFactory(data0, 0);
        ProviderHandle scope17 = ParentComponent.scopeHandle(parent);
        BoundFactory bound17 = new BoundFactory(source0, scope17, 17);
        ProviderFactory factory29 = new ProviderFactory(sharedBridge, 29);
        ProviderHandle scope15 = ParentComponent.scopeHandle(parent);
        BoundFactory bound15 = new BoundFactory(factory29, scope15, 15);
        ProviderHandle keySource = parent.keySource;
        DualFactory dual11 = new DualFactory(sharedBridge, keySource, 11);
        ProviderHandle scope3 = ParentComponent.scopeHandle(parent);
        BoundFactory bound3 = new BoundFactory(dual11, scope3, 3);
        RootProvider root7 = ParentComponent.rootProviderOf(parent);
        SharedProvider shared7 = ParentComponent.sharedProviderOf(parent);
        TriFactory tri7 = new TriFactory(root7, sharedBridge, shared7, 7);
        ProviderHandle scope20 = ParentComponent.scopeHandle(parent);
        BoundFactory bound20 = new BoundFactory(tri7, scope20, 20);
        SharedProvider shared21 = ParentComponent.sharedProviderOf(parent);
        ProviderFactory factory21 = new ProviderFactory(shared21, 21);
        ProviderHandle scope8 = ParentComponent.scopeHandle(parent);
        BoundFactory bound8 = new BoundFactory(factory21, scope8, 8);
        RootProvider root28 = ParentComponent.rootProviderOf(parent);
        ProviderFactory factory28 = new ProviderFactory(root28, 28);
        RootProvider root14 = ParentComponent.rootProviderOf(parent);
        // Unlike its neighbours, bound14 is bound to the root provider rather than a scope handle.
        // It is added to the listener set through addCollection, one of the two collection
        // contributions besides factory24.
        BoundFactory bound14 = new BoundFactory(factory28, root14, 14);
        RootProvider root16 = ParentComponent.rootProviderOf(parent);
        ProviderHandle valueSource = parent.valueSource;
        DualFactory dual14 = new DualFactory(root16, valueSource, 14);
        ProviderHandle scope16 = ParentComponent.scopeHandle(parent);
        BoundFactory bound16 = new BoundFactory(dual14, scope16, 16);
        RootProvider root19 = ParentComponent.rootProviderOf(parent);
        ProviderFactory factory19 = new ProviderFactory(root19, 19);
        ProviderHandle scope6 = ParentComponent.scopeHandle(parent);
        BoundFactory bound6 = new BoundFactory(factory19, scope6, 6);
        ProviderHandle storage1 = ParentComponent.storageHandle(parent);
        RootSupplier supplier1 = ParentComponent.rootSupplierOf(parent);
        ProviderHandle tri1 = ProviderHandle.of(new TriFactory(storage1, supplier1, sharedBridge, 1));
        ProviderHandle storageChain = ParentComponent.storageHandle(parent);
        // The storage handle is cast to SingleProvider. A handle of another type raises
        // ClassCastException here, during construction. chainProvider is shared by derived8,
        // take17, take18 and the chain-derived public fields.
        ProviderHandle chainProvider = ProviderHandle.of(new ChainFactory((SingleProvider) storageChain, tri1, 1));
        // derived8 is reused twice: in the listener LargeFactory and in assemblyProvider's
        // LargeFactory.
        DerivedFactory derived8 = new DerivedFactory(chainProvider, 8);
        RootProvider rootLarge = ParentComponent.rootProviderOf(parent);
        ProviderHandle connection = ParentComponent.connectionHandle(parent);
        ProviderHandle device = ParentComponent.deviceHandle(parent);
        ProviderHandle exchangeSource = parent.exchangeSource;
        ProviderHandle configHandle = this.configProvider;
        // Takes nine inputs, including chainProvider together with derived8 built from it, dual19
        // and configProvider, and becomes one listener entry.
        LargeFactory large = new LargeFactory(rootLarge, derived8, connection, chainProvider, dual19, sharedBridge, configHandle, device, exchangeSource);
        ProviderHandle storage10 = ParentComponent.storageHandle(parent);
        DualFactory dual10 = new DualFactory(storage10, sharedBridge, 10);
        ProviderFactory factory18 = new ProviderFactory(defaultSet, 18);
        ContextFactory context0 = new ContextFactory(contextHolder, 0);
        WrappingFactory wrapping19 = new WrappingFactory(19, context0);
        RootProvider rootMulti = ParentComponent.rootProviderOf(parent);
        MultiFactory contextMulti = new MultiFactory(wrapper5, contextPair, rootMulti, configHandle);
        SourceFactory source2 = new SourceFactory(componentInputHandle, 2);
        SharedProvider shared4 = ParentComponent.sharedProviderOf(parent);
        RootSupplier supplier4 = ParentComponent.rootSupplierOf(parent);
        TriFactory tri4 = new TriFactory(sharedBridge, shared4, supplier4, 4);
        ProviderHandle executor6 = ParentComponent.executorHandle(parent);
        RootProvider root6 = ParentComponent.rootProviderOf(parent);
        ProviderHandle dual6 = ProviderHandle.of(new DualFactory(executor6, root6, 6));
        ProviderHandle chainScope12 = ParentComponent.scopeHandle(parent);
        ChainFactory chain12 = new ChainFactory(dual6, chainScope12, 12);
        ProviderHandle job15 = ParentComponent.jobHandle(parent);
        // factory15 wraps the parent job handle and is shared by the listener AssemblyFactory and
        // by chain11 inside rtbRenderer.
        ProviderHandle factory15 = ProviderHandle.of(new ProviderFactory(job15, 15));
        ProviderHandle assemblyScope = ParentComponent.scopeHandle(parent);
        ProviderHandle loaderSource = parent.loaderSource;
        ProviderHandle assemblyJob = ParentComponent.jobHandle(parent);
        ProviderHandle outputSource = parent.outputSource;
        AssemblyFactory assembly = new AssemblyFactory(assemblyScope, defaultFactory, loaderSource, contextHandle, sharedBridge, factory15, assemblyJob, outputSource);
        DualFactory dual16 = new DualFactory(defaultProvider, this.bridgeProvider, 16);
        ProviderHandle holderScope = ParentComponent.scopeHandle(parent);
        InstanceHandle holderInstance = ParentComponent.appInstanceOf(parent);
        HolderFactory contextHolderFactory = new HolderFactory(holderScope, defaultFactory, contextHandle, sharedBridge, holderInstance);
        RootProvider root5 = ParentComponent.rootProviderOf(parent);
        ProviderHandle timer5 = ParentComponent.timerHandle(parent);
        ProviderHandle triScope5 = ParentComponent.scopeHandle(parent);
        TriFactory tri5 = new TriFactory(root5, timer5, triScope5, 5);
        RootProvider rootFactory17 = ParentComponent.rootProviderOf(parent);
        ProviderFactory factory17 = new ProviderFactory(rootFactory17, 17);
        ScopedValue serviceScoped = ParentComponent.scopedValueOf(parent);
        RootProvider serviceRoot = ParentComponent.rootProviderOf(parent);
        ProviderHandle serviceScope = ParentComponent.scopeHandle(parent);
        SharedProvider serviceShared = ParentComponent.sharedProviderOf(parent);
        // Reuses factory14 from the settings section, so the topics invoker and this listener
        // entry share one factory instance.
        ServiceFactory service = new ServiceFactory(serviceScoped, serviceRoot, serviceScope, factory14, sharedBridge, serviceShared);
        // Forty single providers and two collections (factory24 and bound14), matching the builder
        // arguments. parent.setEntry is added directly without local wiring.
        SetBuilder listenerBuilder = SetBinding.builder(40, 2);
        listenerBuilder.addProvider(bound4);
        listenerBuilder.addProvider(bound19);
        listenerBuilder.addProvider(bound5);
        listenerBuilder.addProvider(bound13);
        listenerBuilder.addProvider(bound12);
        listenerBuilder.addProvider(bound9);
        listenerBuilder.addProvider(bound22);
        listenerBuilder.addProvider(dual13);
        listenerBuilder.addProvider(bound24);
        listenerBuilder.addProvider(dual12);
        listenerBuilder.addProvider(factory26);
        listenerBuilder.addProvider(bound21);
        listenerBuilder.addProvider(factory25);
        listenerBuilder.addProvider(bound18);
        listenerBuilder.addProvider(bound7);
        listenerBuilder.addProvider(bound23);
        listenerBuilder.addProvider(bound10);
        listenerBuilder.addProvider(bound11);
        listenerBuilder.addCollection(factory24);
        listenerBuilder.addProvider(bound17);
        listenerBuilder.addProvider(bound15);
        listenerBuilder.addProvider(bound3);
        listenerBuilder.addProvider(bound20);
        listenerBuilder.addProvider(bound8);
        listenerBuilder.addCollection(bound14);
        listenerBuilder.addProvider(bound16);
        listenerBuilder.addProvider(bound6);
        listenerBuilder.addProvider(large);
        listenerBuilder.addProvider(dual10);
        listenerBuilder.addProvider(factory18);
        listenerBuilder.addProvider(wrapping19);
        listenerBuilder.addProvider(contextMulti);
        listenerBuilder.addProvider(source2);
        listenerBuilder.addProvider(tri4);
        listenerBuilder.addProvider(chain12);
        listenerBuilder.addProvider(parent.setEntry);
        listenerBuilder.addProvider(assembly);
        listenerBuilder.addProvider(dual16);
        listenerBuilder.addProvider(contextHolderFactory);
        listenerBuilder.addProvider(tri5);
        listenerBuilder.addProvider(factory17);
        listenerBuilder.addProvider(service);
        SetBinding listenerSet = listenerBuilder.build();
        RootProvider root20 = ParentComponent.rootProviderOf(parent);
        ProviderHandle info20 = ParentComponent.infoHandle(parent);
        // multi20 is the only consumer of listenerSet. It combines the set with the root provider,
        // sdkHandleProvider and the parent info handle, and is handed to loaderGraph.
        MultiFactory multi20 = new MultiFactory(root20, listenerSet, this.sdkHandleProvider, info20, 20);
        ProviderHandle storageQuad = ParentComponent.storageHandle(parent);
        ProviderHandle deviceQuad = ParentComponent.deviceHandle(parent);
        // quad0 feeds a one-collection set through take19, consumed by setConsumer15 for
        // loaderGraph. quad0 is also the source of the quadProvider15 field.
        ProviderHandle quad0 = ProviderHandle.of(new QuadFactory(storageQuad, deviceQuad, this.bridgeFactory, this.bridgeProvider, 0));
        ProviderHandle take19 = ProviderHandle.of(new TakeFactory(quad0, 19));
        SetBuilder takeBuilder = SetBinding.builder(0, 1);
        takeBuilder.addCollection(take19);
        SetBinding takeSet = takeBuilder.build();
        ProviderHandle setConsumer15 = ProviderHandle.of(new SetConsumerFactory(takeSet, 15));
        SharedProvider loaderShared = ParentComponent.sharedProviderOf(parent);
        ScopedValue loaderScoped = ParentComponent.scopedValueOf(parent);
        // loaderGraph takes eleven inputs from across the constructor and is shared by the
        // CompositeFactory built next and by the AdsHandleFactory.
        LoaderGraph loaderGraph = new LoaderGraph(boundSetProvider, loaderShared, wrapper5, this.lazyHolderFactory, contextPair, linkedProvider, loaderScoped, defaultProvider, multi20, this.bridgeFactory, setConsumer15);
        RootProvider compositeRoot = ParentComponent.rootProviderOf(parent);
        ScopedValue compositeScoped = ParentComponent.scopedValueOf(parent);
        CompositeFactory composite = new CompositeFactory(compositeRoot, loaderGraph, this.constantProvider, pageCacheFactory, compositeScoped);
        ScopedValue pairScoped = ParentComponent.scopedValueOf(parent);
        // pair27 is used twice: wrapped as wrapper7, the last module-set entry, and as the source
        // of the compositeProvider11 field.
        ProviderHandle pair27 = ProviderHandle.of(new PairFactory(composite, pairScoped, 27));
        ProviderHandle wrapper7 = ProviderHandle.of(new WrapperFactory(pair27, 7));
        // Five providers and two collections (mapped28, scopeModule2). The module set is paired
        // with scopeHolder into moduleSetProvider, which appOpen receives as moduleSetHandle.
        SetBuilder moduleBuilder = SetBinding.builder(5, 2);
        moduleBuilder.addProvider(wrapper11);
        moduleBuilder.addProvider(derived28);
        moduleBuilder.addProvider(derived29);
        moduleBuilder.addCollection(mapped28);
        moduleBuilder.addCollection(scopeModule2);
        moduleBuilder.addProvider(wrapper4);
        moduleBuilder.addProvider(wrapper7);
        SetBinding moduleSet = moduleBuilder.build();
        this.moduleSetProvider = ProviderHandle.of(new PairFactory(scopeHolder, moduleSet, 9));
        ContextFactory context1 = new ContextFactory(contextHolder, 1);
        ProviderHandle basic = ProviderHandle.of(BasicBindings.INSTANCE);
        SharedProvider assemblyShared = ParentComponent.sharedProviderOf(parent);
        ProviderHandle assemblyConnection = ParentComponent.connectionHandle(parent);
        ProviderHandle assemblyStorage = ParentComponent.storageHandle(parent);
        ProviderHandle assemblyExecutor = ParentComponent.executorHandle(parent);
        // A second LargeFactory with a different argument list. It reuses derived8 and
        // appHolderProvider, and its provider is handed to loader1 and appOpen as assemblyHandle.
        this.assemblyProvider = ProviderHandle.of(new LargeFactory(appHolderProvider, assemblyShared, derived8, assemblyConnection, contextHandle, context1, basic, assemblyStorage, assemblyExecutor));
        // Hands out this component while the fields assigned further down, including
        // adsHandleProvider, still hold null. Anything reached through selfInstance therefore sees
        // them set only after the constructor returns.
        InstanceHandle selfInstance = InstanceHandle.of(this);
        SelfFactory selfFactory2 = new SelfFactory(contextHandle, selfInstance, 2);
        ProviderHandle chainJob = ParentComponent.jobHandle(parent);
        ChainFactory chain11 = new ChainFactory(factory15, chainJob, 11);
        ProviderHandle session1 = ParentComponent.sessionHandle(parent);
        MultiFactory rtbRenderer = new MultiFactory(boundSetProvider, session1, selfFactory2, chain11, 1);
        RootProvider sdkRoot = ParentComponent.rootProviderOf(parent);
        ProviderHandle sdkScope = ParentComponent.scopeHandle(parent);
        ProviderHandle moduleSetHandle = this.moduleSetProvider;
        // sdkBindingProvider joins the root provider, a scope handle and sdkHandleProvider.
        // firstPartyAssembly is the only factory built from it here.
        sdkBindingProvider = ProviderHandle.of(new TriFactory(sdkRoot, sdkScope, this.sdkHandleProvider, 0));
        ParentTracker tracker = parent.tracker;
        MappedFactory mapped18 = new MappedFactory(tracker, 18);
        ProviderHandle firstExecutor = ParentComponent.executorHandle(parent);
        SharedProvider firstShared = ParentComponent.sharedProviderOf(parent);
        // Its return value is discarded, so it is called for its effect. It runs before the
        // registry and cache handles below are fetched.
        ParentComponent.ensureState(parent);
        ProviderHandle firstRegistry = ParentComponent.registryHandle(parent);
        ProviderHandle firstCache = ParentComponent.cacheHandle(parent);
        ProviderHandle firstPartyAssembly = ProviderHandle.of(new AssemblyFactory(contextHandle, firstExecutor, sdkBindingProvider, firstShared, holderProvider, mapped18, firstRegistry, firstCache));
        ProviderHandle firstHost = ParentComponent.hostHandle(parent);
        SharedProvider rendererShared = ParentComponent.sharedProviderOf(parent);
        ProviderHandle rendererRegistry = ParentComponent.registryHandle(parent);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, contextHandle, firstHost, firstPartyAssembly, this.bridgeFactory, rendererShared, rendererRegistry);
        ContextFactory context2 = new ContextFactory(contextHolder, 2);
        ModuleFactory scopeModule14 = new ModuleFactory(scopeHolder, 14);
        InstanceHandle recursiveInstance = ParentComponent.appInstanceOf(parent);
        ProviderHandle assemblyHandle = this.assemblyProvider;
        CompositeFactory recursiveRenderer = new CompositeFactory(recursiveInstance, context2, scopeModule14, appHolderProvider, contextBridge);
        SelfFactory selfFactory1 = new SelfFactory(contextHandle, selfInstance, 1);
        ProviderHandle thirdSession = ParentComponent.sessionHandle(parent);
        ProviderHandle thirdPartySource = parent.thirdPartySource;
        MultiFactory thirdPartyRenderer = new MultiFactory(boundSetProvider, thirdSession, thirdPartySource, selfFactory1, 16);
        // Sized for four string-keyed renderer entries, stored under their literal names. The
        // built map is wrapped once into rendererMapProvider, which both loader1 and appOpen
        // share.
        MapBuilder rendererBuilder = MapBinding.builder(4);
        rendererBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapBinding rendererMap = rendererBuilder.build();
        ProviderHandle rendererMapProvider = ProviderHandle.of(new WrappingFactory(6, rendererMap));
        ProviderHandle loaderScope = ParentComponent.scopeHandle(parent);
        LoaderFactory loader1 = new LoaderFactory(loaderScope, rendererMapProvider, appHolderProvider, assemblyHandle, 1);
        RootProvider appOpenRoot = ParentComponent.rootProviderOf(parent);
        ProviderHandle appOpenQueue = ParentComponent.queueHandle(parent);
        ProviderHandle appOpenScope = ParentComponent.scopeHandle(parent);
        // appOpen takes twelve inputs, among them loader1, moduleSetHandle, assemblyHandle and
        // rendererMapProvider. It is passed to the AdsHandleFactory.
        AppOpenFactory appOpen = new AppOpenFactory(appOpenRoot, boundSetProvider, appHolderProvider, moduleSetHandle, assemblyHandle, appOpenQueue, rendererMapProvider, appOpenScope, contextBridge, this.sdkHandleProvider, loader1, this.configProvider);
        TakeFactory take18 = new TakeFactory(chainProvider, 18);
        ProviderHandle mapped22 = ProviderHandle.of(new MappedFactory(inputPair, 22));
        // Two single providers, take18 from chainProvider and mapped22 from inputPair, gathered
        // into setConsumer14 for the AdsHandleFactory.
        SetBuilder takeChainBuilder = SetBinding.builder(2, 0);
        takeChainBuilder.addProvider(take18);
        takeChainBuilder.addProvider(mapped22);
        SetBinding takeChainSet = takeChainBuilder.build();
        ProviderHandle setConsumer14 = ProviderHandle.of(new SetConsumerFactory(takeChainSet, 14));
        // emptyInstance wraps a literal null and is passed as the seventh AdsHandleFactory
        // argument.
        InstanceHandle emptyInstance = InstanceHandle.ofNullable(null);
        RootProvider root9 = ParentComponent.rootProviderOf(parent);
        ProviderFactory factory9 = new ProviderFactory(root9, 9);
        ParentBridge parentBridge = parent.bridge;
        // factory10 wraps the parent bridge and is shared by composite6 and multi11. composite6 in
        // turn feeds both endpointComposite and pair22.
        ProviderFactory factory10 = new ProviderFactory(parentBridge, 10);
        RootProvider compositeRoot6 = ParentComponent.rootProviderOf(parent);
        ParentConfig parentConfig = parent.config;
        ProviderHandle endpointSource = parent.endpointSource;
        ProviderHandle worker6 = ParentComponent.workerHandle(parent);
        CompositeFactory composite6 = new CompositeFactory(compositeRoot6, parentConfig, factory10, endpointSource, worker6, 6);
        ProviderHandle compositeWorker = ParentComponent.workerHandle(parent);
        RootProvider compositeRoot2 = ParentComponent.rootProviderOf(parent);
        SharedProvider compositeShared = ParentComponent.sharedProviderOf(parent);
        CompositeFactory endpointComposite = new CompositeFactory(factory9, composite6, compositeWorker, compositeRoot2, compositeShared);
        WrapperFactory wrapper6 = new WrapperFactory(contextHandle, 6);
        PairFactory pair22 = new PairFactory(wrapper6, composite6, 22);
        RootProvider networkRoot = ParentComponent.rootProviderOf(parent);
        ProviderHandle networkScope = ParentComponent.scopeHandle(parent);
        // networkAdapter is the sole entry of the "Network" map. Unlike the other maps, that map
        // is wrapped in ProviderMap rather than MapBinding.
        ServiceFactory networkAdapter = new ServiceFactory(networkRoot, this.bridgeFactory, pair22, networkScope, this.constantProvider, this.sdkHandleProvider);
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        ProviderMap networkBinding = new ProviderMap(networkMap);
        TakeFactory take17 = new TakeFactory(chainProvider, 17);
        ProviderHandle mapped24 = ProviderHandle.of(new MappedFactory(inputPair, 24));
        RootProvider serviceRoot1 = ParentComponent.rootProviderOf(parent);
        SharedProvider serviceShared1 = ParentComponent.sharedProviderOf(parent);
        ScopedValue serviceScoped1 = ParentComponent.scopedValueOf(parent);
        ProviderHandle serviceEvent1 = ParentComponent.eventHandle(parent);
        ProviderHandle serviceWorker1 = ParentComponent.workerHandle(parent);
        ProviderHandle service1 = ProviderHandle.of(new ServiceFactory(serviceRoot1, this.bridgeFactory, serviceShared1, serviceScoped1, serviceEvent1, serviceWorker1, 1));
        ProviderHandle derived5 = ProviderHandle.of(new DerivedFactory(service1, 5));
        ProviderHandle webSource = parent.webSource;
        ProviderHandle mapped16 = ProviderHandle.of(new MappedFactory(webSource, 16));
        ProviderHandle mapped25 = ProviderHandle.of(new MappedFactory(configPair, 25));
        ProviderFactory factory1 = new ProviderFactory(this.parentAppProvider, 1);
        ModuleFactory scopeModule11 = new ModuleFactory(scopeHolder, 11);
        ProviderFactory factory7 = new ProviderFactory(bridgeTriple, 7);
        RootProvider dualRoot7 = ParentComponent.rootProviderOf(parent);
        ProviderHandle dualManager7 = ParentComponent.managerHandle(parent);
        DualFactory dual7 = new DualFactory(dualRoot7, dualManager7, 7);
        ProviderHandle wrapping16 = ProviderHandle.of(new WrappingFactory(16, dual7));
        // Seven single providers and two collections (factory1, scopeModule11). setConsumer10 over
        // this set is reused by pair24 and finalAssembly.
        SetBuilder networkSetBuilder = SetBinding.builder(7, 2);
        networkSetBuilder.addProvider(take17);
        networkSetBuilder.addProvider(mapped24);
        networkSetBuilder.addProvider(derived5);
        networkSetBuilder.addProvider(mapped16);
        networkSetBuilder.addProvider(mapped25);
        networkSetBuilder.addCollection(factory1);
        networkSetBuilder.addCollection(scopeModule11);
        networkSetBuilder.addProvider(factory7);
        networkSetBuilder.addProvider(wrapping16);
        SetBinding networkSet = networkSetBuilder.build();
        SetConsumerFactory setConsumer10 = new SetConsumerFactory(networkSet, 10);
        PairFactory pair24 = new PairFactory(networkBinding, setConsumer10, 24);
        RootProvider dualRoot9 = ParentComponent.rootProviderOf(parent);
        ProviderHandle dualScope9 = ParentComponent.scopeHandle(parent);
        DualFactory dual9 = new DualFactory(dualRoot9, dualScope9, 9);
        WrappingFactory wrapping17 = new WrappingFactory(17, dual9);
        PairFactory pair26 = new PairFactory(wrapping17, boundSetProvider, 26);
        RootProvider dualRoot8 = ParentComponent.rootProviderOf(parent);
        ProviderHandle dualScope8 = ParentComponent.scopeHandle(parent);
        DualFactory dual8 = new DualFactory(dualRoot8, dualScope8, 8);
        RootProvider multiRoot11 = ParentComponent.rootProviderOf(parent);
        ParentFlag firstFlag = parent.firstFlag;
        ParentFlag secondFlag = parent.secondFlag;
        MultiFactory multi11 = new MultiFactory(multiRoot11, firstFlag, secondFlag, factory10, 11);
        PairFactory pair25 = new PairFactory(dual8, multi11, 25);
        SharedProvider finalShared = ParentComponent.sharedProviderOf(parent);
        ProviderHandle finalWorker = ParentComponent.workerHandle(parent);
        RootProvider finalRoot = ParentComponent.rootProviderOf(parent);
        // finalAssembly takes setConsumer10 and pair25 along with boundSetProvider, bridgeFactory,
        // sdkHandleProvider and parent handles. It is the last argument of the AdsHandleFactory.
        AssemblyFactory finalAssembly = new AssemblyFactory(setConsumer10, pair25, boundSetProvider, this.bridgeFactory, finalShared, finalWorker, this.sdkHandleProvider, finalRoot);
        // Gathers the wiring factory, settings pair, app-open factory, set consumers, endpoint
        // composite, loader graph, network pair and final assembly. Each of them was built above,
        // which is why this assignment comes last among the providers.
        adsHandleProvider = ProviderHandle.of(new AdsHandleFactory(this.wiringFactory, this.bridgeFactory, boundSetProvider, settingPair, appOpen, setConsumer14, emptyInstance, endpointComposite, loaderGraph, pair24, contextBridge, pair26, finalAssembly));
        ProviderHandle appProvider = this.parentAppProvider;
        parentAppMapped29 = new MappedFactory(appProvider, 29);
        simpleFactory18 = new SimpleFactory(18);
        chainTake16 = new TakeFactory(chainProvider, 16);
        parentAppMapped27 = new MappedFactory(appProvider, 27);
        scopeModule5 = new ModuleFactory(scopeHolder, 5);
        contextArgs = new ArgsFactory(contextHolder);
        chainMapped13 = new MappedFactory(chainProvider, 13);
        inputPairProvider21 = ProviderHandle.of(new MappedFactory(inputPair, 21));
        parentAppFactory4 = new ProviderFactory(appProvider, 4);
        scopeModule4 = new ModuleFactory(scopeHolder, 4);
        scopeModule10 = new ModuleFactory(scopeHolder, 10);
        chainMapped12 = new MappedFactory(chainProvider, 12);
        inputPairProvider20 = ProviderHandle.of(new MappedFactory(inputPair, 20));
        parentAppFactory3 = new ProviderFactory(appProvider, 3);
        scopeModule1 = new ModuleFactory(scopeHolder, 1);
        simpleFactory21 = new SimpleFactory(21);
        simpleFactory23 = new SimpleFactory(23);
        scopeModule13 = new ModuleFactory(scopeHolder, 13);
        chainProvider14 = ProviderHandle.of(new MappedFactory(chainProvider, 14));
        quadProvider15 = ProviderHandle.of(new MappedFactory(quad0, 15));
        inputPairProvider23 = ProviderHandle.of(new MappedFactory(inputPair, 23));
        configPairProvider26 = ProviderHandle.of(new MappedFactory(configPair, 26));
        parentAppFactory0 = new ProviderFactory(appProvider, 0);
        scopeModule6 = new ModuleFactory(scopeHolder, 6);
        this.simpleFactory19 = new SimpleFactory(19);
        this.compositeProvider11 = ProviderHandle.of(new ProviderFactory(pair27, 11));
        // factory2 and scopeModule12 exist only to fill the two-collection scopeSet behind
        // scopeSetProvider13.
        ProviderFactory factory2 = new ProviderFactory(appProvider, 2);
        ModuleFactory scopeModule12 = new ModuleFactory(scopeHolder, 12);
        SetBuilder scopeBuilder = SetBinding.builder(0, 2);
        scopeBuilder.addCollection(factory2);
        scopeBuilder.addCollection(scopeModule12);
        SetBinding scopeSet = scopeBuilder.build();
        this.scopeSetProvider13 = ProviderHandle.of(new SetConsumerFactory(scopeSet, 13));
        this.scopeModule0 = new ModuleFactory(scopeHolder, 0);
        this.simpleFactory24 = new SimpleFactory(24);
        this.scopeModule3 = new ModuleFactory(scopeHolder, 3);
        // scopeModule8 is the single collection in the set behind scopeSetProvider7.
        ModuleFactory scopeModule8 = new ModuleFactory(scopeHolder, 8);
        SetBuilder singleScopeBuilder = SetBinding.builder(0, 1);
        singleScopeBuilder.addCollection(scopeModule8);
        SetBinding singleScopeSet = singleScopeBuilder.build();
        this.scopeSetProvider7 = ProviderHandle.of(new SetConsumerFactory(singleScopeSet, 7));
        simpleFactory22 = new SimpleFactory(22);
        simpleFactory20 = new SimpleFactory(20);
    }

    @Override
    public final OwnerSink getOwnerSink() {
        // Returns the holder's ownerSink as is, without the requireProvided check that
        // getAppContext applies.
        return scopeHolder.ownerSink;
    }

    @Override
    public final AppContext getAppContext() {
        AppContext appContext = contextHolder.appContext;
        // Checks the value from contextHolder with requireProvided before it is returned.
        Preconditions.requireProvided(appContext);
        return appContext;
    }

    @Override
    public final SdkHandle getSdkHandle() {
        // ProviderHandle.get is cast to SdkHandle. If the provider yields another type, a
        // ClassCastException is raised at this call.
        return (SdkHandle) sdkHandleProvider.get();
    }

    @Override
    public final AdsHandle getAdsHandle() {
        // Resolves the provider built at the end of the constructor. As in getSdkHandle, the
        // result is cast, so a value of another type raises ClassCastException here.
        return (AdsHandle) adsHandleProvider.get();
    }
}
