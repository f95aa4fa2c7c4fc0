/*
 * Records, for each RecyclerView ViewHolder, its ItemHolderInfo before and after a layout pass.
 * Each add method ORs a flag into a pooled InfoRecord keyed by the holder. process then removes
 * every record, picks one ProcessCallback method from its flag combination and recycles it. A
 * second map holds old holders of changed items under a long key. clear empties both maps without
 * recycling records, while popFromLayoutStep, removeViewHolder and process return records to the
 * shared pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

public class ViewInfoStore {

    public static class InfoRecord {

        static final int FLAG_DISAPPEARED = 0x1;

        static final int FLAG_APPEAR = 0x2;

        static final int FLAG_PRE = 0x4;
        static final int FLAG_POST = 0x8;
        static final int FLAG_APPEAR_AND_DISAPPEAR = FLAG_APPEAR | FLAG_DISAPPEARED;
        static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;
        static final int FLAG_APPEAR_PRE_AND_POST = FLAG_APPEAR | FLAG_PRE | FLAG_POST;

        /**
         * Static, so one pool, created with size 20, serves every ViewInfoStore; records are
         * reused instead of allocated per holder per layout.
         */
        public static ObjectPool<InfoRecord> sPool = new SimpleObjectPool<>(20);
        public int flags;
        @Nullable
        public ItemHolderInfo preInfo;
        @Nullable
        public ItemHolderInfo postInfo;

        public static InfoRecord obtain() {
            InfoRecord record = sPool.acquire();
            // A null from the pool means it is empty, so a fresh record is made.
            return record == null ? new InfoRecord() : record;
        }

        public static void recycle(InfoRecord record) {
            // All fields are reset before release so a reused record carries no flags or infos
            // from its previous holder.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            sPool.release(record);
        }

        public static void drainPool() {
            // Acquires and discards records until the pool returns null, leaving it empty.
            while (sPool.acquire() != null) {
            }
        }
    }


    public interface ProcessCallback {
        void processAppeared(RecyclerView.ViewHolder viewHolder,
                @Nullable ItemHolderInfo preInfo, ItemHolderInfo postInfo);

        void processPersistent(RecyclerView.ViewHolder viewHolder,
                @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo);

        void processDisappeared(RecyclerView.ViewHolder viewHolder,
                @NonNull ItemHolderInfo preInfo, @Nullable ItemHolderInfo postInfo);

        void unused(RecyclerView.ViewHolder holder);
    }

    @VisibleForTesting
    public final IndexedArrayMap<RecyclerView.ViewHolder, InfoRecord> mLayoutHolderMap =
            new IndexedArrayMap<>();

    @VisibleForTesting
    public final LongKeyedArray<RecyclerView.ViewHolder> mOldChangedHolders =
            new LongKeyedArray<>();

    public void addToAppearedInPreLayout(RecyclerView.ViewHolder holder, ItemHolderInfo info) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        // Get-or-create, as in the other add methods: a holder has at most one record, and flags
        // accumulate by OR.
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        // Stores preInfo without setting FLAG_PRE, so a later addToPostLayout gives flags 0xA,
        // which process reports as appeared with this preInfo.
        record.flags |= InfoRecord.FLAG_APPEAR;
        record.preInfo = info;
    }

    public void addToPreLayout(RecyclerView.ViewHolder holder, ItemHolderInfo info) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= InfoRecord.FLAG_PRE;
    }

    public boolean isDisappearing(RecyclerView.ViewHolder holder) {
        final InfoRecord record = mLayoutHolderMap.get(holder);
        return record != null && (record.flags & InfoRecord.FLAG_DISAPPEARED) != 0;
    }

    public boolean isInPreLayout(RecyclerView.ViewHolder viewHolder) {
        final InfoRecord record = mLayoutHolderMap.get(viewHolder);
        return record != null && (record.flags & InfoRecord.FLAG_PRE) != 0;
    }

    @Nullable
    public ItemHolderInfo popPreLayout(RecyclerView.ViewHolder vh) {
        return popFromLayoutStep(vh, InfoRecord.FLAG_PRE);
    }

    public void addToPostLayout(RecyclerView.ViewHolder holder, ItemHolderInfo info) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= InfoRecord.FLAG_POST;
    }

    public void addToDisappearedInLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            mLayoutHolderMap.put(holder, record);
        }
        record.flags |= InfoRecord.FLAG_DISAPPEARED;
    }

    public void removeFromDisappearedInLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = mLayoutHolderMap.get(holder);
        if (record == null) {
            return;
        }
        // Only the disappeared bit is cleared; the record stays even if no flags remain.
        record.flags &= ~InfoRecord.FLAG_DISAPPEARED;
    }

    @Nullable
    public ItemHolderInfo popPostLayout(RecyclerView.ViewHolder vh) {
        return popFromLayoutStep(vh, InfoRecord.FLAG_POST);
    }

    public void addToOldChangeHolders(long key, RecyclerView.ViewHolder holder) {
        mOldChangedHolders.put(key, holder);
    }

    /**
     * Records are dropped here without being recycled to the pool.
     */
    public void clear() {
        mLayoutHolderMap.clear();
        mOldChangedHolders.clear();
    }

    public RecyclerView.ViewHolder getFromOldChangeHolders(long key) {
        return mOldChangedHolders.get(key);
    }

    public final ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder vh, int flag) {
        // The index is kept so removeAt below needs no second lookup.
        final int index = mLayoutHolderMap.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = mLayoutHolderMap.valueAt(index);
        // Returns null when the holder has no record or lacks the flag; clearing the flag means a
        // second pop for the same step returns null.
        if (record != null && (record.flags & flag) != 0) {

            // For flags 0xC, popping PRE leaves 0x8 and the record stays; popping POST then leaves
            // 0, and the record is removed and recycled.
            record.flags &= ~flag;
            final ItemHolderInfo info;
            if (flag == InfoRecord.FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == InfoRecord.FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // drop the record once neither pre nor post info is left
            if ((record.flags & InfoRecord.FLAG_PRE_AND_POST) == 0) {
                mLayoutHolderMap.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // Scans from the end and stops at the first match, so at most one entry for the holder is
        // removed.
        for (int i = mOldChangedHolders.size() - 1; i >= 0; i--) {
            if (holder == mOldChangedHolders.valueAt(i)) {
                mOldChangedHolders.removeAt(i);
                break;
            }
        }
        // The removed record goes back to the pool, so no reference to it may be kept.
        final InfoRecord info = mLayoutHolderMap.remove(holder);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    public void onViewDetached(RecyclerView.ViewHolder viewHolder) {
        // Only the disappeared flag is cleared; pre and post info stay.
        removeFromDisappearedInLayout(viewHolder);
    }

    public void process(ProcessCallback callback) {
        // Walking backwards keeps lower indices valid while removeAt shrinks the map.
        for (int index = mLayoutHolderMap.size() - 1; index >= 0; index--) {
            final RecyclerView.ViewHolder viewHolder = mLayoutHolderMap.keyAt(index);
            final InfoRecord record = mLayoutHolderMap.removeAt(index);
            // APPEAR together with DISAPPEARED (bits 0x3) beats every other flag, so the holder is
            // reported unused whatever info it holds.
            if ((record.flags & InfoRecord.FLAG_APPEAR_AND_DISAPPEAR)
                    == InfoRecord.FLAG_APPEAR_AND_DISAPPEAR) {
                callback.unused(viewHolder);
            } else if ((record.flags & InfoRecord.FLAG_DISAPPEARED) != 0) {
                // A disappeared holder without preInfo is unused; with preInfo it is
                // disappeared, and postInfo may be null.
                if (record.preInfo == null) {
                    callback.unused(viewHolder);
                } else {
                    callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & InfoRecord.FLAG_APPEAR_PRE_AND_POST)
                    == InfoRecord.FLAG_APPEAR_PRE_AND_POST) {
                // Flags 0xE, with both infos set, report an appearance.
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & InfoRecord.FLAG_PRE_AND_POST)
                    == InfoRecord.FLAG_PRE_AND_POST) {
                // Flags 0xC (pre and post, no appear) give processPersistent.
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & InfoRecord.FLAG_PRE) != 0) {
                // PRE alone (0x4) means the holder was laid out before but not after, so it is
                // reported disappeared with a null postInfo.
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else if ((record.flags & InfoRecord.FLAG_POST) != 0) {
                // Reached by 0xA, where preInfo came from addToAppearedInPreLayout, or by POST
                // alone, where preInfo is null unless a popped PRE step left it.
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            }
            // Every removed record is recycled, including those matching no branch, such as APPEAR
            // alone (0x2) or flags 0.
            InfoRecord.recycle(record);
        }
    }

    public void clearPool() {
        // The pool is static, so draining it affects every ViewInfoStore.
        InfoRecord.drainPool();
    }

}
