/*
 * Stand-in for Evernote's servers, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers, in Thrift's binary protocol as the served client speaks it, the calls the app makes:
 * UserStore.getUser at /edam/user and NoteStore listNotebooks, listTags, findNotesMetadata,
 * getNote and createNote at /shard/s1/notestore. It holds one account (a default notebook to
 * begin with) in memory; a run or test adds notebooks, tags and notes. The client reaches it by
 * its own settings: signIn() stores what a finished sign-in stores, this server's token and
 * URLs, in the SDK's preferences.
 */
package standin.cloud;

import android.content.Context;

import com.evernote.edam.error.EDAMErrorCode;
import com.evernote.edam.error.EDAMNotFoundException;
import com.evernote.edam.error.EDAMUserException;
import com.evernote.edam.notestore.NoteFilter;
import com.evernote.edam.notestore.NoteMetadata;
import com.evernote.edam.notestore.NotesMetadataList;
import com.evernote.edam.notestore.NotesMetadataResultSpec;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.NoteSortOrder;
import com.evernote.edam.type.Notebook;
import com.evernote.edam.type.Resource;
import com.evernote.edam.type.Tag;
import com.evernote.edam.type.User;
import com.evernote.thrift.TApplicationException;
import com.evernote.thrift.TBase;
import com.evernote.thrift.TException;
import com.evernote.thrift.protocol.TBinaryProtocol;
import com.evernote.thrift.protocol.TField;
import com.evernote.thrift.protocol.TList;
import com.evernote.thrift.protocol.TMessage;
import com.evernote.thrift.protocol.TMessageType;
import com.evernote.thrift.protocol.TProtocol;
import com.evernote.thrift.protocol.TProtocolUtil;
import com.evernote.thrift.protocol.TStruct;
import com.evernote.thrift.protocol.TType;
import com.evernote.thrift.transport.TTransport;
import com.evernote.thrift.transport.TTransportException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class EvernoteServer {
    public static final String TOKEN = "S=s1:U=1:standin-evernote-token";
    private static final int USER_ID = 1;
    private static final String PORT = "standin.evernote.port";

    private final Map<String, Notebook> notebooks = new ConcurrentHashMap<>();
    private final Map<String, Tag> tags = new ConcurrentHashMap<>();
    private final Map<String, Note> notes = new ConcurrentHashMap<>();
    private final String defaultNotebook;
    private HttpServer server;
    private int usn;

    public EvernoteServer() {
        defaultNotebook = addNotebook("My Notebook");
        notebooks.get(defaultNotebook).setDefaultNotebook(true);
    }

    /**
     * Evernote's servers keep their address, and the SDK's session (a singleton) keeps the one it
     * signed in to: a stand-in started again in this JVM takes the port the last one had.
     */
    public synchronized void start() throws IOException {
        int port = Integer.getInteger(PORT, 0);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException taken) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        System.setProperty(PORT, Integer.toString(server.getAddress().getPort()));
        server.createContext("/edam/user", this::handle);
        server.createContext("/shard/s1/notestore", this::handle);
        server.start();
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /** Stores in the Evernote SDK's preferences what its sign-in stores: token, note store URL, host. */
    public void signIn(Context context) {
        String host = "127.0.0.1:" + server.getAddress().getPort();
        context.getSharedPreferences("evernote.preferences", Context.MODE_PRIVATE).edit()
                .putString("evernote.mAuthToken", TOKEN)
                .putString("evernote.notestoreUrl", "http://" + host + "/shard/s1/notestore")
                .putString("evernote.webApiUrlPrefix", "http://" + host + "/shard/s1/")
                .putString("evernote.mEvernoteHost", host)
                .putInt("evernote.userId", USER_ID)
                .putBoolean("evernote.isAppLinkedNotebook", false)
                .commit();
    }

    /**
     * Duplicate names are allowed here, for notebooks and tags alike, where Evernote refuses a
     * second notebook or tag of the same name.
     */
    public synchronized String addNotebook(String name) {
        Notebook notebook = new Notebook();
        notebook.setGuid(UUID.randomUUID().toString());
        notebook.setName(name);
        notebook.setUpdateSequenceNum(++usn);
        notebooks.put(notebook.getGuid(), notebook);
        return notebook.getGuid();
    }

    public synchronized String addTag(String name) {
        Tag tag = new Tag();
        tag.setGuid(UUID.randomUUID().toString());
        tag.setName(name);
        tag.setUpdateSequenceNum(++usn);
        tags.put(tag.getGuid(), tag);
        return tag.getGuid();
    }

    /** Adds a note as createNote does (into the default notebook if it names none); returns its guid. */
    public synchronized String addNote(Note note) throws EDAMUserException, EDAMNotFoundException {
        // Only a missing or blank title is refused here, while Evernote's service also refuses a
        // title that is too long or starts or ends with whitespace.
        if (!note.isSetTitle() || note.getTitle().trim().isEmpty())
            throw userException(EDAMErrorCode.BAD_DATA_FORMAT, "Note.title");
        if (!note.isSetNotebookGuid())
            note.setNotebookGuid(defaultNotebook);
        if (!notebooks.containsKey(note.getNotebookGuid()))
            throw notFound("Note.notebookGuid", note.getNotebookGuid());
        // tagNames is ignored, so a note that names tags only by name gets none, where Evernote
        // finds or creates those tags.
        if (note.isSetTagGuids())
            for (String tag : note.getTagGuids())
                if (!tags.containsKey(tag))
                    throw notFound("Tag.guid", tag);
        note.setGuid(UUID.randomUUID().toString());
        long now = System.currentTimeMillis();
        note.setCreated(now);
        note.setUpdated(now);
        note.setUpdateSequenceNum(++usn);
        note.setActive(true);
        // The content is not checked as ENML and contentHash is left unset, where Evernote
        // validates the content and always sets its MD5.
        if (note.isSetContent())
            note.setContentLength(note.getContent().length());
        if (note.isSetResources())
            for (Resource resource : note.getResources()) {
                resource.setGuid(UUID.randomUUID().toString());
                resource.setNoteGuid(note.getGuid());
            }
        notes.put(note.getGuid(), note);
        return note.getGuid();
    }

    /** The notes held, as stored. */
    public List<Note> getNotes() {
        return new ArrayList<>(notes.values());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            TProtocol in = new TBinaryProtocol(new StreamTransport(exchange.getRequestBody(), null));
            TProtocol out = new TBinaryProtocol(new StreamTransport(null, reply));
            try {
                call(in, out);
            } catch (TException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/x-thrift");
            exchange.sendResponseHeaders(200, reply.size());
            try (OutputStream body = exchange.getResponseBody()) {
                reply.writeTo(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** Reads one call, runs it and writes its result: success as field 0, exceptions as fields 1 to 3. */
    private void call(TProtocol in, TProtocol out) throws TException {
        TMessage message = in.readMessageBegin();
        Object[] args = new Object[7];
        in.readStructBegin();
        for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
            TBase<?> struct = field.type != TType.STRUCT ? null
                    : message.name.equals("findNotesMetadata") && field.id == 2 ? new NoteFilter()
                    : message.name.equals("findNotesMetadata") && field.id == 5 ? new NotesMetadataResultSpec()
                    : message.name.equals("createNote") && field.id == 2 ? new Note() : null;
            if (field.id < args.length && field.type == TType.STRING)
                args[field.id] = in.readString();
            else if (field.id < args.length && field.type == TType.BOOL)
                args[field.id] = in.readBool();
            else if (field.id < args.length && field.type == TType.I32)
                args[field.id] = in.readI32();
            else if (struct != null) {
                struct.read(in);
                args[field.id] = struct;
            } else
                TProtocolUtil.skip(in, field.type);
            in.readFieldEnd();
        }
        in.readStructEnd();
        in.readMessageEnd();

        Object result;
        try {
            if (!TOKEN.equals(args[1]))
                throw userException(EDAMErrorCode.INVALID_AUTH, "authenticationToken");
            switch (message.name) {
                case "getUser":
                    result = user();
                    break;
                case "listNotebooks":
                    result = new ArrayList<>(notebooks.values());
                    break;
                case "listTags":
                    result = new ArrayList<>(tags.values());
                    break;
                case "findNotesMetadata":
                    result = findNotesMetadata((NoteFilter) args[2], (Integer) args[3], (Integer) args[4],
                            (NotesMetadataResultSpec) args[5]);
                    break;
                case "getNote":
                    // Only args 3 and 4 are read: withResourcesRecognition and
                    // withResourcesAlternateData (args 5 and 6) are ignored, so the reply keeps
                    // those parts of resources, which Evernote leaves out unless asked.
                    result = getNote((String) args[2], Boolean.TRUE.equals(args[3]), Boolean.TRUE.equals(args[4]));
                    break;
                case "createNote":
                    Note note = ((Note) args[2]).deepCopy();
                    addNote(note);
                    result = getNote(note.getGuid(), false, false);
                    break;
                default:
                    out.writeMessageBegin(new TMessage(message.name, TMessageType.EXCEPTION, message.seqid));
                    new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + message.name + "'").write(out);
                    out.writeMessageEnd();
                    return;
            }
        } catch (EDAMUserException | EDAMNotFoundException e) {
            result = e;
        }
        out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
        out.writeStructBegin(new TStruct(message.name + "_result"));
        if (result instanceof List) {
            List<?> list = (List<?>) result;
            out.writeFieldBegin(new TField("success", TType.LIST, (short) 0));
            out.writeListBegin(new TList(TType.STRUCT, list.size()));
            for (Object item : list)
                ((TBase<?>) item).write(out);
            out.writeListEnd();
        } else {
            short id = result instanceof EDAMUserException ? (short) 1 : result instanceof EDAMNotFoundException ? (short) 3 : 0;
            out.writeFieldBegin(new TField(id == 0 ? "success" : "exception", TType.STRUCT, id));
            ((TBase<?>) result).write(out);
        }
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
    }

    private static User user() {
        User user = new User();
        user.setId(USER_ID);
        user.setUsername("standin");
        user.setName("Stand-in User");
        user.setEmail("user@127.0.0.1");
        return user;
    }

    private synchronized NotesMetadataList findNotesMetadata(NoteFilter filter, int offset, int maxNotes,
                                                             NotesMetadataResultSpec spec) {
        List<Note> found = new ArrayList<>();
        // Only notebookGuid and tagGuids narrow the search. words, the query Evernote matches
        // notes against, is ignored, so a search returns every note that passes these two.
        for (Note note : notes.values())
            if ((!filter.isSetNotebookGuid() || filter.getNotebookGuid().equals(note.getNotebookGuid()))
                    && (!filter.isSetTagGuids() || (note.isSetTagGuids() && note.getTagGuids().containsAll(filter.getTagGuids()))))
                found.add(note);
        // Orders other than TITLE and CREATED, such as RELEVANCE and UPDATE_SEQUENCE_NUMBER, fall
        // back to UPDATED here.
        Comparator<Note> order = filter.isSetOrder() && filter.getOrder() == NoteSortOrder.TITLE.getValue()
                ? Comparator.comparing(Note::getTitle, String.CASE_INSENSITIVE_ORDER)
                : filter.isSetOrder() && filter.getOrder() == NoteSortOrder.CREATED.getValue()
                ? Comparator.comparingLong(Note::getCreated) : Comparator.comparingLong(Note::getUpdated);
        found.sort(filter.isAscending() ? order : order.reversed());
        List<NoteMetadata> page = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < found.size() && page.size() < maxNotes; i++) {
            Note note = found.get(i);
            NoteMetadata metadata = new NoteMetadata(note.getGuid());
            if (spec.isIncludeTitle())
                metadata.setTitle(note.getTitle());
            if (spec.isIncludeNotebookGuid())
                metadata.setNotebookGuid(note.getNotebookGuid());
            if (spec.isIncludeTagGuids() && note.isSetTagGuids())
                metadata.setTagGuids(note.getTagGuids());
            if (spec.isIncludeCreated())
                metadata.setCreated(note.getCreated());
            if (spec.isIncludeUpdated())
                metadata.setUpdated(note.getUpdated());
            if (spec.isIncludeContentLength())
                metadata.setContentLength(note.getContentLength());
            page.add(metadata);
        }
        return new NotesMetadataList(offset, found.size(), page);
    }

    /** A copy of the note, its content and its resources' data left out unless asked for. */
    private Note getNote(String guid, boolean withContent, boolean withResourcesData) throws EDAMNotFoundException {
        Note stored = guid == null ? null : notes.get(guid);
        if (stored == null)
            throw notFound("Note.guid", guid);
        Note note = stored.deepCopy();
        if (!withContent)
            note.unsetContent();
        if (!withResourcesData && note.isSetResources())
            for (Resource resource : note.getResources())
                if (resource.isSetData())
                    resource.getData().unsetBody();
        return note;
    }

    private static EDAMUserException userException(EDAMErrorCode code, String parameter) {
        EDAMUserException e = new EDAMUserException(code);
        e.setParameter(parameter);
        return e;
    }

    private static EDAMNotFoundException notFound(String identifier, String key) {
        EDAMNotFoundException e = new EDAMNotFoundException();
        e.setIdentifier(identifier);
        e.setKey(key);
        return e;
    }

    /** Thrift's transport over the request body and the reply buffer. */
    private static class StreamTransport extends TTransport {
        private final InputStream in;
        private final OutputStream out;

        StreamTransport(InputStream in, OutputStream out) {
            this.in = in;
            this.out = out;
        }

        @Override
        public boolean isOpen() {
            return true;
        }

        @Override
        public void open() {
        }

        @Override
        public void close() {
        }

        @Override
        public int read(byte[] buf, int off, int len) throws TTransportException {
            try {
                int n = in.read(buf, off, len);
                if (n < 0)
                    throw new TTransportException(TTransportException.END_OF_FILE, "end of request");
                return n;
            } catch (IOException e) {
                throw new TTransportException(e);
            }
        }

        @Override
        public void write(byte[] buf, int off, int len) throws TTransportException {
            try {
                out.write(buf, off, len);
            } catch (IOException e) {
                throw new TTransportException(e);
            }
        }
    }
}
