// Stands in for the ads SDK's internal type ParentComponent.
package unnamed;

import unnamed.adgraph.Binding;

public class ParentComponent {
    public Binding getAdConfig, getUrlBuilder, getLifecycle, getPreferences, getMeasurement, appInfo, deviceInfo,
            appSettings, adapterRegistry, configStore, eventBus, scheduler, signalExecutor, requestTracker, idGenerator,
            networkState, locationInfo, audioInfo, batteryInfo, screenInfo, memoryInfo, storageInfo, storeInfo,
            requestQueue, responseCache, responseParser, cookieStore, userAgent, installInfo, queryInfo, mainHandler,
            thirdPartyAdapters, flagStore, webViewFactory, adStore, analytics, browserSettings, crashReporter,
            customTabsHelper, debugSettings, eventReporter, networkMonitor, requestCache, signalCollector, taskRunner,
            telemetry;
    public ClientBinding clientConfig;
    public ConfigBinding taskConfig;
    public ConsentBinding consentState;
    public ContextBinding getAppContext, context;
    public ExecutorBinding scheduledExecutor;
    public FlagBinding primaryFlags, secondaryFlags;
    public InstanceBinding clientInstance, instanceConfig;
    public InstanceHandle appInstance;
    public NetworkBinding networkConfig;
    public Object ensureState, contextOf, requestConfigOf, cookieManagerOf, trackerOf, queryInfoOf, prepare,
            adapterRegistryOf, setEntry, clock, mainExecutor, adConfig, sdkVersion, storage, adSettings, timeSource,
            packageInfo, flags, listenerExecutor, requestId, webView, measurement, urlBuilder, version, signals,
            sessionStore, cache, threadPool, tracing, logger, network, eventListeners, consent, cookies, inspector,
            thirdPartyRenderer, device, location, appSet, webClient, topics, topicsRecording, sdkSignals,
            adSettingsStore, appState, application, backgroundExecutor, configuration, displayInfo, elapsedClock,
            eventLogger, adapterCache, inspectorSettings, persistentStore, renderExecutor;
    public ParentBridge bridge;
    public ParentConfig config;
    public ParentFlag firstFlag, secondFlag;
    public ParentSetting parentSetting;
    public ParentTracker tracker;
    public ProviderHandle sdkSource, configSource, settingsSource, entrySource, appSource, pageSource, setSource,
            inspectorSource, renderInBrowserSource, measurementSource, auxiliarySource, extraSource, eventSource,
            requestSource, moduleSource, inputSource, querySource, stateSource, scopeHandle, primaryHandle,
            managerHandle, keyHandle, timerHandle, dataHandle, storageHandle, connectionHandle, deviceHandle,
            executorHandle, jobHandle, infoHandle, sessionHandle, registryHandle, cacheHandle, hostHandle, queueHandle,
            workerHandle, eventHandle, taskSource, signalSource, keySource, valueSource, exchangeSource, loaderSource,
            outputSource, thirdPartySource, endpointSource, webSource;
    public RequestBinding requestConfig;
    public RootProvider rootProvider;
    public RootSupplier rootSupplier;
    public ScopedProvider webViewFactoryOf, uriOf, clientInfo;
    public ScopedValue scopedValue;
    public ServiceBinding service, serviceHandle;
    public SettingSource npaSettingSource;
    public SettingsBinding settings;
    public SharedProvider sharedProvider;
    public VersionBinding versionInfo;
    public static Object adSettingsStoreOf(ParentComponent c) { return c.adSettingsStore; }
    public static Object adapterRegistryOf(ParentComponent c) { return c.adapterRegistryOf; }
    public static InstanceHandle appInstanceOf(ParentComponent c) { return c.appInstance; }
    public static Object appStateOf(ParentComponent c) { return c.appState; }
    public static Object applicationOf(ParentComponent c) { return c.application; }
    public static Object backgroundExecutorOf(ParentComponent c) { return c.backgroundExecutor; }
    public static ProviderHandle cacheHandle(ParentComponent c) { return c.cacheHandle; }
    public static ScopedProvider clientInfoOf(ParentComponent c) { return c.clientInfo; }
    public static Object configurationOf(ParentComponent c) { return c.configuration; }
    public static ProviderHandle connectionHandle(ParentComponent c) { return c.connectionHandle; }
    public static Object contextOf(ParentComponent c) { return c.contextOf; }
    public static Object cookieManagerOf(ParentComponent c) { return c.cookieManagerOf; }
    public static ProviderHandle dataHandle(ParentComponent c) { return c.dataHandle; }
    public static ProviderHandle deviceHandle(ParentComponent c) { return c.deviceHandle; }
    public static Object displayInfoOf(ParentComponent c) { return c.displayInfo; }
    public static Object elapsedClockOf(ParentComponent c) { return c.elapsedClock; }
    public static Object ensureState(ParentComponent c) { return c.ensureState; }
    public static ProviderHandle eventHandle(ParentComponent c) { return c.eventHandle; }
    public static Object eventLoggerOf(ParentComponent c) { return c.eventLogger; }
    public static ProviderHandle executorHandle(ParentComponent c) { return c.executorHandle; }
    public static Object flagsOf(ParentComponent c) { return c.flags; }
    public static Binding getAdConfig(ParentComponent c) { return c.getAdConfig; }
    public static Binding getAdStore(ParentComponent c) { return c.adStore; }
    public static Object getAdapterCache(ParentComponent c) { return c.adapterCache; }
    public static Binding getAnalytics(ParentComponent c) { return c.analytics; }
    public static ContextBinding getAppContext(ParentComponent c) { return c.getAppContext; }
    public static Binding getBrowserSettings(ParentComponent c) { return c.browserSettings; }
    public static Binding getCrashReporter(ParentComponent c) { return c.crashReporter; }
    public static Binding getCustomTabsHelper(ParentComponent c) { return c.customTabsHelper; }
    public static Binding getDebugSettings(ParentComponent c) { return c.debugSettings; }
    public static Binding getEventReporter(ParentComponent c) { return c.eventReporter; }
    public static InstanceBinding getInstanceConfig(ParentComponent c) { return c.instanceConfig; }
    public static Binding getLifecycle(ParentComponent c) { return c.getLifecycle; }
    public static Binding getMeasurement(ParentComponent c) { return c.getMeasurement; }
    public static Binding getNetworkMonitor(ParentComponent c) { return c.networkMonitor; }
    public static Binding getPreferences(ParentComponent c) { return c.getPreferences; }
    public static Binding getRequestCache(ParentComponent c) { return c.requestCache; }
    public static ServiceBinding getServiceHandle(ParentComponent c) { return c.serviceHandle; }
    public static Binding getSignalCollector(ParentComponent c) { return c.signalCollector; }
    public static ConfigBinding getTaskConfig(ParentComponent c) { return c.taskConfig; }
    public static Binding getTaskRunner(ParentComponent c) { return c.taskRunner; }
    public static Binding getTelemetry(ParentComponent c) { return c.telemetry; }
    public static Binding getUrlBuilder(ParentComponent c) { return c.getUrlBuilder; }
    public static ProviderHandle hostHandle(ParentComponent c) { return c.hostHandle; }
    public static ProviderHandle infoHandle(ParentComponent c) { return c.infoHandle; }
    public static Object inspectorSettingsOf(ParentComponent c) { return c.inspectorSettings; }
    public static ProviderHandle jobHandle(ParentComponent c) { return c.jobHandle; }
    public static ProviderHandle keyHandle(ParentComponent c) { return c.keyHandle; }
    public static ProviderHandle managerHandle(ParentComponent c) { return c.managerHandle; }
    public static Object networkMonitorOf(ParentComponent c) { return c.networkMonitor; }
    public static Object persistentStoreOf(ParentComponent c) { return c.persistentStore; }
    public static Object prepare(ParentComponent c) { return c.prepare; }
    public static ProviderHandle primaryHandle(ParentComponent c) { return c.primaryHandle; }
    public static Object queryInfoOf(ParentComponent c) { return c.queryInfoOf; }
    public static ProviderHandle queueHandle(ParentComponent c) { return c.queueHandle; }
    public static ProviderHandle registryHandle(ParentComponent c) { return c.registryHandle; }
    public static Object renderExecutorOf(ParentComponent c) { return c.renderExecutor; }
    public static Object requestConfigOf(ParentComponent c) { return c.requestConfigOf; }
    public static RootProvider rootProviderOf(ParentComponent c) { return c.rootProvider; }
    public static RootSupplier rootSupplierOf(ParentComponent c) { return c.rootSupplier; }
    public static ExecutorBinding scheduledExecutorOf(ParentComponent c) { return c.scheduledExecutor; }
    public static ProviderHandle scopeHandle(ParentComponent c) { return c.scopeHandle; }
    public static ScopedValue scopedValueOf(ParentComponent c) { return c.scopedValue; }
    public static ProviderHandle sessionHandle(ParentComponent c) { return c.sessionHandle; }
    public static SharedProvider sharedProviderOf(ParentComponent c) { return c.sharedProvider; }
    public static Object signalCollectorOf(ParentComponent c) { return c.signalCollector; }
    public static ProviderHandle storageHandle(ParentComponent c) { return c.storageHandle; }
    public static ProviderHandle timerHandle(ParentComponent c) { return c.timerHandle; }
    public static Object trackerOf(ParentComponent c) { return c.trackerOf; }
    public static ScopedProvider uriOf(ParentComponent c) { return c.uriOf; }
    public static ScopedProvider webViewFactoryOf(ParentComponent c) { return c.webViewFactoryOf; }
    public static ProviderHandle workerHandle(ParentComponent c) { return c.workerHandle; }
}
