// Stands in for the ads SDK's internal type ParentComponent.
package unnamed;

import unnamed.adgraph.Binding;

public class ParentComponent {
    public ProviderHandle sdkSource;
    public RootProvider rootProvider;
    public ProviderHandle configSource;
    public RootSupplier rootSupplier;
    public ProviderHandle settingsSource;
    public InstanceHandle appInstance;
    public SharedProvider sharedProvider;
    public ProviderHandle entrySource;
    public ProviderHandle appSource;
    public ProviderHandle pageSource;
    public ScopedValue scopedValue;
    public ProviderHandle setSource;
    public SettingSource npaSettingSource;
    public ProviderHandle inspectorSource;
    public ProviderHandle renderInBrowserSource;
    public ProviderHandle measurementSource;
    public ProviderHandle auxiliarySource;
    public ProviderHandle extraSource;
    public ProviderHandle eventSource;
    public ProviderHandle requestSource;
    public ProviderHandle moduleSource;
    public ProviderHandle inputSource;
    public ProviderHandle querySource;
    public ProviderHandle stateSource;
    public ProviderHandle scopeHandle;
    public RootProvider rootProviderOf;
    public SharedProvider sharedProviderOf;
    public ProviderHandle primaryHandle;
    public ProviderHandle managerHandle;
    public ProviderHandle keyHandle;
    public ProviderHandle timerHandle;
    public ProviderHandle dataHandle;
    public ProviderHandle storageHandle;
    public RootSupplier rootSupplierOf;
    public ProviderHandle connectionHandle;
    public ProviderHandle deviceHandle;
    public ProviderHandle executorHandle;
    public ProviderHandle jobHandle;
    public InstanceHandle appInstanceOf;
    public ScopedValue scopedValueOf;
    public ProviderHandle infoHandle;
    public ProviderHandle sessionHandle;
    public Object ensureState;
    public ProviderHandle registryHandle;
    public ProviderHandle cacheHandle;
    public ProviderHandle hostHandle;
    public ProviderHandle queueHandle;
    public ProviderHandle workerHandle;
    public ProviderHandle eventHandle;
    public Object backgroundExecutorOf;
    public Object contextOf;
    public ExecutorBinding scheduledExecutorOf;
    public Object appStateOf;
    public Object displayInfoOf;
    public Object inspectorSettingsOf;
    public Object persistentStoreOf;
    public Object adSettingsStoreOf;
    public Object configurationOf;
    public Object elapsedClockOf;
    public Object requestConfigOf;
    public Object signalCollectorOf;
    public ScopedProvider webViewFactoryOf;
    public Object cookieManagerOf;
    public Object applicationOf;
    public Object flagsOf;
    public Object trackerOf;
    public Object eventLoggerOf;
    public Object queryInfoOf;
    public Object renderExecutorOf;
    public Object prepare;
    public ScopedProvider uriOf;
    public ScopedProvider clientInfoOf;
    public Object adapterRegistryOf;
    public Object networkMonitorOf;
    public ConfigBinding getTaskConfig;
    public Binding getAdConfig;
    public ContextBinding getAppContext;
    public Binding getUrlBuilder;
    public Binding getTelemetry;
    public Binding getLifecycle;
    public ServiceBinding getServiceHandle;
    public InstanceBinding getInstanceConfig;
    public Binding getDebugSettings;
    public Binding getBrowserSettings;
    public Binding getPreferences;
    public Binding getEventReporter;
    public Binding getCrashReporter;
    public Binding getTaskRunner;
    public Binding getSignalCollector;
    public Binding getAdStore;
    public Object getAdapterCache;
    public Binding getRequestCache;
    public Binding getAnalytics;
    public Binding getCustomTabsHelper;
    public Binding getNetworkMonitor;
    public Binding getMeasurement;
    public static ProviderHandle scopeHandle(ParentComponent c) { return c.scopeHandle; }
    public static RootProvider rootProviderOf(ParentComponent c) { return c.rootProviderOf; }
    public static SharedProvider sharedProviderOf(ParentComponent c) { return c.sharedProviderOf; }
    public ParentSetting parentSetting;
    public static ProviderHandle primaryHandle(ParentComponent c) { return c.primaryHandle; }
    public ProviderHandle taskSource;
    public static ProviderHandle managerHandle(ParentComponent c) { return c.managerHandle; }
    public static ProviderHandle keyHandle(ParentComponent c) { return c.keyHandle; }
    public static ProviderHandle timerHandle(ParentComponent c) { return c.timerHandle; }
    public ProviderHandle signalSource;
    public static ProviderHandle dataHandle(ParentComponent c) { return c.dataHandle; }
    public ProviderHandle keySource;
    public ProviderHandle valueSource;
    public static ProviderHandle storageHandle(ParentComponent c) { return c.storageHandle; }
    public static RootSupplier rootSupplierOf(ParentComponent c) { return c.rootSupplierOf; }
    public static ProviderHandle connectionHandle(ParentComponent c) { return c.connectionHandle; }
    public static ProviderHandle deviceHandle(ParentComponent c) { return c.deviceHandle; }
    public ProviderHandle exchangeSource;
    public static ProviderHandle executorHandle(ParentComponent c) { return c.executorHandle; }
    public static ProviderHandle jobHandle(ParentComponent c) { return c.jobHandle; }
    public ProviderHandle loaderSource;
    public ProviderHandle outputSource;
    public static InstanceHandle appInstanceOf(ParentComponent c) { return c.appInstanceOf; }
    public static ScopedValue scopedValueOf(ParentComponent c) { return c.scopedValueOf; }
    public Object setEntry;
    public static ProviderHandle infoHandle(ParentComponent c) { return c.infoHandle; }
    public static ProviderHandle sessionHandle(ParentComponent c) { return c.sessionHandle; }
    public ParentTracker tracker;
    public static Object ensureState(ParentComponent c) { return c.ensureState; }
    public static ProviderHandle registryHandle(ParentComponent c) { return c.registryHandle; }
    public static ProviderHandle cacheHandle(ParentComponent c) { return c.cacheHandle; }
    public static ProviderHandle hostHandle(ParentComponent c) { return c.hostHandle; }
    public ProviderHandle thirdPartySource;
    public static ProviderHandle queueHandle(ParentComponent c) { return c.queueHandle; }
    public ParentBridge bridge;
    public ParentConfig config;
    public ProviderHandle endpointSource;
    public static ProviderHandle workerHandle(ParentComponent c) { return c.workerHandle; }
    public static ProviderHandle eventHandle(ParentComponent c) { return c.eventHandle; }
    public ProviderHandle webSource;
    public ParentFlag firstFlag;
    public ParentFlag secondFlag;
    public ContextBinding context;
    public Object clock;
    public Object mainExecutor;
    public Object adConfig;
    public Object sdkVersion;
    public Object storage;
    public Object adSettings;
    public Object timeSource;
    public Object packageInfo;
    public Object flags;
    public Object listenerExecutor;
    public Object requestId;
    public Object webView;
    public Object measurement;
    public Binding appInfo;
    public Binding deviceInfo;
    public Object urlBuilder;
    public static Object backgroundExecutorOf(ParentComponent c) { return c.backgroundExecutorOf; }
    public static Object contextOf(ParentComponent c) { return c.contextOf; }
    public Object version;
    public static ExecutorBinding scheduledExecutorOf(ParentComponent c) { return c.scheduledExecutorOf; }
    public static Object appStateOf(ParentComponent c) { return c.appStateOf; }
    public Object signals;
    public static Object displayInfoOf(ParentComponent c) { return c.displayInfoOf; }
    public static Object inspectorSettingsOf(ParentComponent c) { return c.inspectorSettingsOf; }
    public static Object persistentStoreOf(ParentComponent c) { return c.persistentStoreOf; }
    public Object sessionStore;
    public static Object adSettingsStoreOf(ParentComponent c) { return c.adSettingsStoreOf; }
    public Object cache;
    public Object threadPool;
    public static Object configurationOf(ParentComponent c) { return c.configurationOf; }
    public static Object elapsedClockOf(ParentComponent c) { return c.elapsedClockOf; }
    public Object tracing;
    public static Object requestConfigOf(ParentComponent c) { return c.requestConfigOf; }
    public static Object signalCollectorOf(ParentComponent c) { return c.signalCollectorOf; }
    public static ScopedProvider webViewFactoryOf(ParentComponent c) { return c.webViewFactoryOf; }
    public static Object cookieManagerOf(ParentComponent c) { return c.cookieManagerOf; }
    public Object logger;
    public Object network;
    public static Object applicationOf(ParentComponent c) { return c.applicationOf; }
    public static Object flagsOf(ParentComponent c) { return c.flagsOf; }
    public Object eventListeners;
    public static Object trackerOf(ParentComponent c) { return c.trackerOf; }
    public static Object eventLoggerOf(ParentComponent c) { return c.eventLoggerOf; }
    public Object consent;
    public Object cookies;
    public Object inspector;
    public static Object queryInfoOf(ParentComponent c) { return c.queryInfoOf; }
    public static Object renderExecutorOf(ParentComponent c) { return c.renderExecutorOf; }
    public static Object prepare(ParentComponent c) { return c.prepare; }
    public static ScopedProvider uriOf(ParentComponent c) { return c.uriOf; }
    public static ScopedProvider clientInfoOf(ParentComponent c) { return c.clientInfoOf; }
    public static Object adapterRegistryOf(ParentComponent c) { return c.adapterRegistryOf; }
    public Object thirdPartyRenderer;
    public Object device;
    public Object location;
    public Object appSet;
    public static Object networkMonitorOf(ParentComponent c) { return c.networkMonitorOf; }
    public Object webClient;
    public Object topics;
    public Object topicsRecording;
    public SettingsBinding settings;
    public Binding appSettings;
    public Binding adapterRegistry;
    public Binding configStore;
    public InstanceBinding clientInstance;
    public Binding eventBus;
    public Binding scheduler;
    public ServiceBinding service;
    public Binding signalExecutor;
    public Binding requestTracker;
    public Binding idGenerator;
    public Binding networkState;
    public Binding locationInfo;
    public Binding audioInfo;
    public VersionBinding versionInfo;
    public Binding batteryInfo;
    public Binding screenInfo;
    public Binding memoryInfo;
    public Binding storageInfo;
    public Binding storeInfo;
    public Binding requestQueue;
    public Binding responseCache;
    public Binding responseParser;
    public Binding cookieStore;
    public Binding userAgent;
    public Binding installInfo;
    public static ConfigBinding getTaskConfig(ParentComponent c) { return c.getTaskConfig; }
    public Object sdkSignals;
    public static Binding getAdConfig(ParentComponent c) { return c.getAdConfig; }
    public static ContextBinding getAppContext(ParentComponent c) { return c.getAppContext; }
    public static Binding getUrlBuilder(ParentComponent c) { return c.getUrlBuilder; }
    public static Binding getTelemetry(ParentComponent c) { return c.getTelemetry; }
    public static Binding getLifecycle(ParentComponent c) { return c.getLifecycle; }
    public static ServiceBinding getServiceHandle(ParentComponent c) { return c.getServiceHandle; }
    public static InstanceBinding getInstanceConfig(ParentComponent c) { return c.getInstanceConfig; }
    public ConsentBinding consentState;
    public static Binding getDebugSettings(ParentComponent c) { return c.getDebugSettings; }
    public static Binding getBrowserSettings(ParentComponent c) { return c.getBrowserSettings; }
    public Binding queryInfo;
    public Binding mainHandler;
    public static Binding getPreferences(ParentComponent c) { return c.getPreferences; }
    public static Binding getEventReporter(ParentComponent c) { return c.getEventReporter; }
    public static Binding getCrashReporter(ParentComponent c) { return c.getCrashReporter; }
    public static Binding getTaskRunner(ParentComponent c) { return c.getTaskRunner; }
    public static Binding getSignalCollector(ParentComponent c) { return c.getSignalCollector; }
    public Binding thirdPartyAdapters;
    public static Binding getAdStore(ParentComponent c) { return c.getAdStore; }
    public RequestBinding requestConfig;
    public static Object getAdapterCache(ParentComponent c) { return c.getAdapterCache; }
    public static Binding getRequestCache(ParentComponent c) { return c.getRequestCache; }
    public static Binding getAnalytics(ParentComponent c) { return c.getAnalytics; }
    public static Binding getCustomTabsHelper(ParentComponent c) { return c.getCustomTabsHelper; }
    public NetworkBinding networkConfig;
    public ClientBinding clientConfig;
    public Binding flagStore;
    public static Binding getNetworkMonitor(ParentComponent c) { return c.getNetworkMonitor; }
    public Binding webViewFactory;
    public static Binding getMeasurement(ParentComponent c) { return c.getMeasurement; }
    public FlagBinding primaryFlags;
    public FlagBinding secondaryFlags;
}
