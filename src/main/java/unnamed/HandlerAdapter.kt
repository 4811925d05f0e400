/*
 * Only four callbacks reach target; the rest, such as startDocument or the error hooks, keep
 * DefaultHandler's behaviour. Because the class is open, a subclass can override more callbacks
 * and forward them too.
 */
package unnamed

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/** Passes a SAX parse's content events on to [target]; [kind] is the caller's tag for the parse and is not read. */
open class HandlerAdapter(@Suppress("UNUSED_PARAMETER") kind: Int, private val target: DefaultHandler) : DefaultHandler() {
    override fun startElement(uri: String?, localName: String?, qName: String, attributes: Attributes?) =
        target.startElement(uri, localName, qName, attributes)

    override fun endElement(uri: String?, localName: String?, qName: String) = target.endElement(uri, localName, qName)

    override fun characters(ch: CharArray, start: Int, length: Int) = target.characters(ch, start, length)

    override fun endDocument() = target.endDocument()
}
