// Stands in for the ads SDK's internal type AdServiceModule.
package unnamed;

import unnamed.adgraph.Lazy;

public class AdServiceModule {
    public ClientSource clientSource;
    public ConfigSource configSource, getActiveConfig;
    public FlagSource npaFlagSource;
    public Instance appInfo;
    public Lazy applicationProvider, clockProvider, sdkVersionProvider, executorProvider, measurementProvider,
            sessionProvider, dispatchProvider, inspectorProvider, renderInBrowserProvider, topicsProvider,
            packageProvider, paramsProvider, signalProvider, getExtrasProvider, getReportProvider, getCacheProvider;
    public Object getAppContext, getVersionProvider, getActiveClient, getTimeProvider, getExecutor, getStorageProvider,
            getSessionStore, getMetadataProvider, getKeyProvider, getTimer, getAgentProvider, getRequestSource,
            getNetworkProvider, getDispatcher, getFlagsInstance, getIoProvider, getHandlerProvider, getZoneProvider,
            prepare, getQueueProvider, getWorkerProvider, adapterProvider, tag, persistenceProvider, requestIdProvider,
            eventProvider, webViewProvider, gestureProvider, logProvider, outputProvider, extraSignal, rtbProvider,
            settings, diskProvider, firstPartyProvider, contextSource, deviceSource, deviceInfoProvider, webProvider,
            runtimeSource, runtimeFallback;
    public RequestSource requestSource;
    public Timer timer;
    public static Object getActiveClient(AdServiceModule c) { return c.getActiveClient; }
    public static ConfigSource getActiveConfig(AdServiceModule c) { return c.getActiveConfig; }
    public static Object getAgentProvider(AdServiceModule c) { return c.getAgentProvider; }
    public static Object getAppContext(AdServiceModule c) { return c.getAppContext; }
    public static Lazy getCacheProvider(AdServiceModule c) { return c.getCacheProvider; }
    public static Object getDispatcher(AdServiceModule c) { return c.getDispatcher; }
    public static Object getExecutor(AdServiceModule c) { return c.getExecutor; }
    public static Lazy getExtrasProvider(AdServiceModule c) { return c.getExtrasProvider; }
    public static Object getFlagsInstance(AdServiceModule c) { return c.getFlagsInstance; }
    public static Object getHandlerProvider(AdServiceModule c) { return c.getHandlerProvider; }
    public static Object getIoProvider(AdServiceModule c) { return c.getIoProvider; }
    public static Object getKeyProvider(AdServiceModule c) { return c.getKeyProvider; }
    public static Object getMetadataProvider(AdServiceModule c) { return c.getMetadataProvider; }
    public static Object getNetworkProvider(AdServiceModule c) { return c.getNetworkProvider; }
    public static Object getQueueProvider(AdServiceModule c) { return c.getQueueProvider; }
    public static Lazy getReportProvider(AdServiceModule c) { return c.getReportProvider; }
    public static Object getRequestSource(AdServiceModule c) { return c.getRequestSource; }
    public static Object getSessionStore(AdServiceModule c) { return c.getSessionStore; }
    public static Object getStorageProvider(AdServiceModule c) { return c.getStorageProvider; }
    public static Object getTimeProvider(AdServiceModule c) { return c.getTimeProvider; }
    public static Object getTimer(AdServiceModule c) { return c.getTimer; }
    public static Object getVersionProvider(AdServiceModule c) { return c.getVersionProvider; }
    public static Object getWorkerProvider(AdServiceModule c) { return c.getWorkerProvider; }
    public static Object getZoneProvider(AdServiceModule c) { return c.getZoneProvider; }
    public static Object prepare(AdServiceModule c) { return c.prepare; }
}
