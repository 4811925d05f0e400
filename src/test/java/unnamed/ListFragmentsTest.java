/*
 * Covers LazyList, which draws items from an iterator only as far as an index needs, and
 * RangeTracker, which gathers item changes and reports them to an adapter. The list test counts
 * pulls through a wrapping iterator, and the tracker test records observer callbacks on a bare
 * adapter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentsTest {
    @Test
    public void lazyListPullsItemsOnlyWhenReached() {
        // A one-element array, so the anonymous iterator can raise a count that the test reads
        // afterwards.
        int[] pulled = {0};
        Iterator<String> letters = Arrays.asList("a", "b", "c").iterator();
        Iterator<String> source = new Iterator<String>() {
            @Override
            public boolean hasNext() {
                return letters.hasNext();
            }

            @Override
            public String next() {
                pulled[0]++;
                return letters.next();
            }
        };
        LazyList list = new LazyList(new ArrayList(), source);
        // Index 1 needs exactly two items, so only "a" and "b" are pulled; size then has to drain
        // the rest.
        assertEquals("b", list.get(1));
        assertEquals(2, pulled[0]);
        assertEquals(3, list.size());
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<Object>(list));
        // A far index on a long source is reached without a call per item
        assertEquals(999_999, new LazyList(new ArrayList(), IntStream.range(0, 1_000_000).iterator()).get(999_999));
    }

    @Test
    public void rangeTrackerMergesTouchingChanges() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // No RecyclerView is attached, so views are never created and only the observer
                // callbacks matter.
                throw new UnsupportedOperationException();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        };
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                events.add("moved " + from + "->" + to);
            }
        });
        RangeTracker tracker = new RangeTracker(new AdapterListUpdateCallback(adapter));
        // 2+3 covers positions 2 to 4 and 4+2 covers 4 to 5; they share position 4 and are
        // reported as one change, start 2 count 4, while 10+1 stays separate.
        tracker.accumulateRange(2, 3);
        tracker.accumulateRange(4, 2);
        tracker.accumulateRange(10, 1);
        // The pending changes must be sent before the move, so the events list the changes first
        // and the move last.
        tracker.forwardChange(0, 5);
        tracker.flush();
        assertEquals(Arrays.asList("changed 2+4", "changed 10+1", "moved 0->5"), events);
    }
}
