/*
 * Streams XML to a Writer, staging each start tag in a pending buffer so attributes and namespaces
 * can follow before the tag is closed. A WriterState field records what was written last and
 * decides whether a '>' must close an open start tag, whether an element ends as '/>' and whether
 * the closing tag is indented. Every raw write first drains the pending buffer to the writer,
 * which keeps output in call order. Indentation comes from an IndentFormatter pushed on each start
 * and popped on each end, so start and end calls must be paired.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.Writer;

import org.simpleframework.xml.stream.NodeException;

public class XmlWriter {
    public enum WriterState {
        COMMENT,
        START,
        TEXT,
        END
    }

    public static final char[] xmlnsPrefix = {};
    public static final char[] lessThanEntity = {};
    public static final char[] greaterThanEntity = {};
    public static final char[] quoteEntity = {};
    public static final char[] aposEntity = {};
    public static final char[] ampEntity = {};
    public static final char[] commentPrefix = {};
    public static final char[] commentSuffix = {};
    /**
     * Holds appended text not yet written: the open start tag and comments.
     */
    public PendingOutput buffer;
    public String prolog;
    public IndentFormatter formatter;
    public Writer writer;
    /**
     * Null until the first element, comment or text call; null matches no case, so no '>' is
     * emitted before the first start tag.
     */
    public WriterState state;

    public XmlWriter(Writer target, JsonWriterOptions options) {
        // A 1024-char BufferedWriter sits in front of the target; it is explicitly flushed only in
        // flushBuffer.
        this.writer = new BufferedWriter(target, 1024);
        this.formatter = new IndentFormatter(options);
        this.buffer = new PendingOutput();
        this.prolog = options.getProlog();
    }

    public final void appendChar(char c) throws Exception {
        this.buffer.appendChar(c);
    }

    public final void appendString(String s) throws Exception {
        this.buffer.appendString(s);
    }

    public final void appendChars(char[] chars) throws Exception {
        this.buffer.appendChars(chars);
    }

    public final void writeCData(String s) throws Exception {
        // The text goes between the CDATA markers unescaped.
        this.writeRaw("<![CDATA[");
        this.writeRaw(s);
        this.writeRaw("]]>");
    }

    public final void writeEscapedChar(char c) throws Exception {
        // Example: '&' maps to ampEntity, which is written in place of the character; 'a' maps to
        // null and is written as is.
        char[] entity = this.escapeEntity(c);
        if(entity != null) {
            this.writeRawChars(entity);
            return;
        }
        this.writeRawChar(c);
    }

    public final void writeEscapedText(String s) throws Exception {
        int length = s.length();
        for(int index = 0; index < length; ++index) {
            this.writeEscapedChar(s.charAt(index));
        }
    }

    /**
     * Drains pending text, then flushes the BufferedWriter so everything reaches the target.
     */
    public void flushBuffer() throws Exception {
        this.buffer.writeTo(this.writer);
        this.buffer.clear();
        this.writer.flush();
    }

    public final boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    // Entity text for a character that has to be escaped, or null if it can be written as is.
    public final char[] escapeEntity(char c) {
        // Cases are character codes: 34 double quote, 38 ampersand, 39 apostrophe, 60 less-than,
        // 62 greater-than.
        switch(c) {
            case 34: {
                return XmlWriter.quoteEntity;
            }
            case 38: {
                return XmlWriter.ampEntity;
            }
            case 39: {
                return XmlWriter.aposEntity;
            }
            case 60: {
                return XmlWriter.lessThanEntity;
            }
            case 62: {
                return XmlWriter.greaterThanEntity;
            }
            default: {
                return null;
            }
        }
    }

    public final void writeRawChar(char c) throws Exception {
        // The pending buffer is written and cleared first so a staged start tag or comment comes
        // before this output; every raw write follows this pattern.
        this.buffer.writeTo(this.writer);
        this.buffer.clear();
        this.writer.write(c);
    }

    public final void writeRaw(String s) throws Exception {
        this.buffer.writeTo(this.writer);
        this.buffer.clear();
        this.writer.write(s);
    }

    public final void writeQualifiedName(String name, String prefix) throws Exception {
        this.buffer.writeTo(this.writer);
        this.buffer.clear();
        if(!this.isEmpty(prefix)) {
            this.writer.write(prefix);
            // Code 58 is the colon between prefix and name, e.g. prefix p and name a give p:a.
            this.writer.write(58);
        }
        this.writer.write(name);
    }

    public final void writeRawChars(char[] chars) throws Exception {
        this.buffer.writeTo(this.writer);
        this.buffer.clear();
        this.writer.write(chars);
    }

    public void writeAttribute(String name, String value, String prefix) throws Exception {
        // Attributes are allowed only while a start tag is still open, i.e. right after
        // writeStartElement or another attribute or namespace.
        if(this.state != WriterState.START) {
            throw new NodeException("Start element required");
        }
        // Example: name x, value a<b and no prefix give ' x="a', then lessThanEntity, then 'b"'.
        this.writeRawChar(' ');
        this.writeQualifiedName(name, prefix);
        this.writeRawChar('=');
        this.writeRawChar('\"');
        this.writeEscapedText(value);
        this.writeRawChar('\"');
    }

    public void writeComment(String comment) throws Exception {
        String indent = this.formatter.currentIndent();
        // An open start tag is closed in the buffer, so the comment stays in pending output until
        // the next raw write or flush.
        if(this.state == WriterState.START) {
            this.appendChar('>');
        }
        // With a null indent nothing of the comment is staged; only the state changes.
        if(indent != null) {
            this.appendString(indent);
            this.appendChars(XmlWriter.commentPrefix);
            this.appendString(comment);
            this.appendChars(XmlWriter.commentSuffix);
        }
        this.state = WriterState.COMMENT;
    }

    public void writeEndElement(String name, String prefix) throws Exception {
        // The pop comes before the state check so the indent depth drops even for a self-closed
        // element.
        String indent = this.formatter.popIndent();
        // Still START means the element got no content, so it closes as '/>', e.g. <a/>.
        if(this.state == WriterState.START) {
            this.writeRawChar('/');
            this.writeRawChar('>');
        }
        else {
            // After text the closing tag stays on the same line; after an end or comment it gets
            // its indent first.
            if(this.state != WriterState.TEXT) {
                this.writeRaw(indent);
            }
            if(this.state != WriterState.START) {
                this.writeRawChar('<');
                this.writeRawChar('/');
                this.writeQualifiedName(name, prefix);
                this.writeRawChar('>');
            }
        }
        this.state = WriterState.END;
    }

    public void writeNamespace(String reference, String prefix) throws Exception {
        if(this.state != WriterState.START) {
            throw new NodeException("Start element required");
        }
        this.writeRawChar(' ');
        this.writeRawChars(XmlWriter.xmlnsPrefix);
        // The colon and prefix follow the xmlnsPrefix chars only when the prefix is non-empty.
        if(!this.isEmpty(prefix)) {
            this.writeRawChar(':');
            this.writeRaw(prefix);
        }
        this.writeRawChar('=');
        this.writeRawChar('\"');
        this.writeEscapedText(reference);
        this.writeRawChar('\"');
    }

    public void writeDeclaration() throws Exception {
        // A null prolog means no declaration is written.
        String s = this.prolog;
        if(s != null) {
            this.writeRaw(s);
            this.writeRaw("\n");
        }
    }

    public void writeStartElement(String name, String prefix) throws Exception {
        // The indent is pushed first, matching the pop in writeEndElement.
        String indent = this.formatter.pushIndent();
        // A still-open start tag gets its '>' because the new element is its child.
        if(this.state == WriterState.START) {
            this.appendChar('>');
        }
        // Everything staged earlier is written and the target flushed, so the buffer then holds
        // only this new tag.
        this.flushBuffer();
        this.appendString(indent);
        this.appendChar('<');
        if(!this.isEmpty(prefix)) {
            this.appendString(prefix);
            this.appendChar(':');
        }
        this.appendString(name);
        // The tag is left open: no '>' is written until a child, text, comment or end call closes
        // it.
        this.state = WriterState.START;
    }

    public void writeText(String text, TextMode mode) throws Exception {
        // The '>' is written directly since the text follows at once.
        if(this.state == WriterState.START) {
            this.writeRawChar('>');
        }
        // DATA mode wraps the text as CDATA; every other mode escapes each character.
        if(mode == TextMode.DATA) {
            this.writeCData(text);
        }
        else {
            this.writeEscapedText(text);
        }
        // TEXT state keeps writeEndElement from indenting the closing tag.
        this.state = WriterState.TEXT;
    }
}
