package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoomMasterQueries {

    /** Creates query that inserts or replaces identity hash. */
    public static String insertIdentityHash(String identityHash) {
        // Every hash is written under the fixed id 42, with OR REPLACE on conflict.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')";
    }
}
