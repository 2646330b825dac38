/*
 * Queue of byte arrays with two interchangeable backings: c_2 stores elements in a d0_2 file, and
 * b_2 keeps them in a LinkedList in memory. Callers add with a, count with e, drop from the head
 * with c, and walk the elements in order with b. The file version locks on its d0_2 object while
 * adding or counting, and it updates that object's header and its first, last and count fields
 * together.
 */
package com.segment.analytics;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * A data structure which acts like a queue for our needs. You can add byte[]s to the queue, and
 * remove them.
 */
public abstract class a0_2 implements Closeable {
    /**
     * Number of elements currently queued.
     */
    public abstract int e();
    public abstract void a(byte[] data) throws IOException;
    /**
     * b_2 implements this by removing n elements from the head; c_2 delegates to d0_2.l.
     */
    public abstract void c(int n) throws IOException;
    public abstract void b(e0_2.d reader) throws IOException;

    // based on d0_2
    public static final class c_2 extends a0_2 {
        /**
         * Backing file object; its fields x, y, z, w and A are read and written directly here, so
         * they must stay consistent with d0_2's own methods.
         */
        public final d0_2 v;

        public c_2(d0_2 v) {
            this.v = v;
        }

        @Override public final int e() {
            d0_2 queueFile = this.v;
            // Reading the count under the same lock as a keeps it from being seen mid-update.
            synchronized (queueFile) {
                return queueFile.x;
            }
        }

        @Override public final void a(byte[] data) throws IOException {
            d0_2 queueFile = this.v;
            int length = data.length;
            synchronized (queueFile) {
                if ((length | 0) < 0 || length > data.length - 0) {
                    throw new IndexOutOfBoundsException();
                }
                queueFile.b(length);
                // Taken before the write, since x and y change below.
                boolean wasEmpty = queueFile.e();
                // An empty file starts writing right after its 16-byte header,
                // otherwise right after the current last element.
                int position;
                if (wasEmpty) {
                    position = 16;
                } else {
                    d0_2.b_2 last = queueFile.z;
                    // Example: a last element at 16 holding 10 bytes gives 16 + 4 + 10 = 30, which
                    // is then passed through v.
                    position = queueFile.v(last.a + 4 + last.b);
                }
                d0_2.b_2 newLast = new d0_2.b_2(position, length);
                // Each element is a 4-byte length followed by its data.
                d0_2.F(queueFile.A, 0, length);
                queueFile.u(position, 4, queueFile.A);
                queueFile.u(position + 4, length, data);
                // The first element stays in place unless the queue was empty; in that case the
                // new element is also the first.
                int firstPosition = wasEmpty ? position : queueFile.y.a;
                // D receives w, the incremented count and both positions before z, x and y are
                // updated in memory.
                queueFile.D(queueFile.w, queueFile.x + 1, firstPosition, position);
                queueFile.z = newLast;
                queueFile.x++;
                if (wasEmpty) {
                    queueFile.y = newLast;
                }
            }
        }

        @Override public final void c(int n) throws IOException {
            try {
                // Delegates removal of n head elements to d0_2.l.
                v.l(n);
            } catch (ArrayIndexOutOfBoundsException ex) {
                // Report index errors as I/O failures.
                throw new IOException(ex);
            }
        }

        @Override public final void close() throws IOException {
            v.close();
        }

        @Override public final void b(e0_2.d reader) throws IOException {
            // Iteration is delegated to d0_2.c with the same reader.
            v.c(reader);
        }
    }

    /**
     * In-memory backing with the same contract; its contents are lost with the object, and close
     * has nothing to release.
     */
    public static final class b_2 extends a0_2 {
        /**
         * Stores the caller's arrays as given, so later changes to an added array show up in the
         * queue.
         */
        public final LinkedList<byte[]> v = new LinkedList<>();

        @Override public final int e() {
            return v.size();
        }

        @Override public final void a(byte[] data) {
            v.add(data);
        }

        @Override public final void c(int n) {
            for (int i = 0; i < n; i++) {
                // LinkedList.remove takes the head and throws NoSuchElementException if n exceeds
                // the size.
                v.remove();
            }
        }

        @Override public final void close() {
            // nop
        }

        @Override public final void b(e0_2.d reader) throws IOException {
            // Walks in insertion order and gives each element its length and a fresh
            // ByteArrayInputStream; a false result stops the walk early.
            for (int i = 0; i < v.size(); i++) {
                byte[] element = v.get(i);
                InputStream in = new ByteArrayInputStream(element);
                boolean success = reader.a(element.length, in);
                if (!success) {
                    return;
                }
            }
        }

    }

    public interface a_2 {
        /**
         * Receives an element's byte length and a stream over its bytes, and returns a boolean.
         */
        boolean a(int length, InputStream in) throws IOException;
    }
}
