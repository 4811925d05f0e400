// Stands in for the ads SDK's internal type AdServiceModule.
package unnamed;

import unnamed.adgraph.Lazy;

public class AdServiceModule {
    public Lazy applicationProvider;
    public ClientSource clientSource;
    public Lazy clockProvider;
    public RequestSource requestSource;
    public Lazy sdkVersionProvider;
    public Instance appInfo;
    public ConfigSource configSource;
    public Lazy executorProvider;
    public Lazy measurementProvider;
    public Lazy sessionProvider;
    public Timer timer;
    public Lazy dispatchProvider;
    public FlagSource npaFlagSource;
    public Lazy inspectorProvider;
    public Lazy renderInBrowserProvider;
    public Lazy topicsProvider;
    public Lazy packageProvider;
    public Lazy paramsProvider;
    public Lazy signalProvider;
    public Object getAppContext;
    public Object getVersionProvider;
    public Object getActiveClient;
    public Object getTimeProvider;
    public Object getExecutor;
    public Object getStorageProvider;
    public Object getSessionStore;
    public ConfigSource getActiveConfig;
    public Object getMetadataProvider;
    public Object getKeyProvider;
    public Object getTimer;
    public Object getAgentProvider;
    public Object getRequestSource;
    public Object getNetworkProvider;
    public Object getDispatcher;
    public Lazy getExtrasProvider;
    public Object getFlagsInstance;
    public Object getIoProvider;
    public Object getHandlerProvider;
    public Object getZoneProvider;
    public Object prepare;
    public Lazy getReportProvider;
    public Lazy getCacheProvider;
    public Object getQueueProvider;
    public Object getWorkerProvider;
    public static Object getAppContext(AdServiceModule c) { return c.getAppContext; }
    public static Object getVersionProvider(AdServiceModule c) { return c.getVersionProvider; }
    public static Object getActiveClient(AdServiceModule c) { return c.getActiveClient; }
    public static Object getTimeProvider(AdServiceModule c) { return c.getTimeProvider; }
    public static Object getExecutor(AdServiceModule c) { return c.getExecutor; }
    public Object adapterProvider;
    public static Object getStorageProvider(AdServiceModule c) { return c.getStorageProvider; }
    public static Object getSessionStore(AdServiceModule c) { return c.getSessionStore; }
    public Object tag;
    public static ConfigSource getActiveConfig(AdServiceModule c) { return c.getActiveConfig; }
    public Object persistenceProvider;
    public static Object getMetadataProvider(AdServiceModule c) { return c.getMetadataProvider; }
    public static Object getKeyProvider(AdServiceModule c) { return c.getKeyProvider; }
    public Object requestIdProvider;
    public Object eventProvider;
    public Object webViewProvider;
    public static Object getTimer(AdServiceModule c) { return c.getTimer; }
    public static Object getAgentProvider(AdServiceModule c) { return c.getAgentProvider; }
    public static Object getRequestSource(AdServiceModule c) { return c.getRequestSource; }
    public Object gestureProvider;
    public static Object getNetworkProvider(AdServiceModule c) { return c.getNetworkProvider; }
    public static Object getDispatcher(AdServiceModule c) { return c.getDispatcher; }
    public static Lazy getExtrasProvider(AdServiceModule c) { return c.getExtrasProvider; }
    public Object logProvider;
    public Object outputProvider;
    public static Object getFlagsInstance(AdServiceModule c) { return c.getFlagsInstance; }
    public Object extraSignal;
    public static Object getIoProvider(AdServiceModule c) { return c.getIoProvider; }
    public static Object getHandlerProvider(AdServiceModule c) { return c.getHandlerProvider; }
    public Object rtbProvider;
    public static Object getZoneProvider(AdServiceModule c) { return c.getZoneProvider; }
    public Object settings;
    public static Object prepare(AdServiceModule c) { return c.prepare; }
    public static Lazy getReportProvider(AdServiceModule c) { return c.getReportProvider; }
    public static Lazy getCacheProvider(AdServiceModule c) { return c.getCacheProvider; }
    public Object diskProvider;
    public static Object getQueueProvider(AdServiceModule c) { return c.getQueueProvider; }
    public Object firstPartyProvider;
    public Object contextSource;
    public Object deviceSource;
    public Object deviceInfoProvider;
    public static Object getWorkerProvider(AdServiceModule c) { return c.getWorkerProvider; }
    public Object webProvider;
    public Object runtimeSource;
    public Object runtimeFallback;
}
