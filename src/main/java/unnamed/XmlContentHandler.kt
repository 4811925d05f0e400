package unnamed

/** The handler given to the SAX parser; it passes the events on to the adapter. */
class XmlContentHandler(adapter: HandlerAdapter) : HandlerAdapter(0, adapter)
