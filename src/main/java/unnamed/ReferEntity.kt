package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 引流记录: where a user came from (referCode, referSource) for one target (uniqueKey), valid from
 * startTime to endTime.
 */
@Entity(tableName = "refer")
class ReferEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var userPhone: String? = null,
    var userId: String? = null,
    var authorCode: String? = null,
    var referCode: String? = null,
    var referSource: String? = null,
    var referSourceId: String? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var referType: String? = null,
    var uniqueKey: String? = null,
) {
    @Ignore
    var referRemark: String? = null
}
