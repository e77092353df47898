/*
 * Carries a group-buy order's detail, pending-join data, rule config, teachers and current student
 * across a Parcel; writeToParcel and Creator.createFromParcel must keep the same field order, so
 * any added field needs matching changes in both.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

//拼团信息数据实体类
data class GroupOrderData(
    var orderDetail: GroupDetailData, //订单详情数据
    var waitGroup: WaitGroupData,     //待加入数据
    var activityConfig:GroupConfigData, //团的规则配置
    var teachers:List<TeacherInfo>,//老师信息
    var studentDetail: StudentDetailInfo //当前学生信息
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written without a class-name header, so it is read back through GroupDetailData.CREATOR
        // rather than readParcelable.
        orderDetail.writeToParcel(dest,0)
        waitGroup.writeToParcel(dest,0)
        dest.writeParcelable(activityConfig,0)
        // The count goes first so the reader knows how many entries follow; two teachers write 2,
        // then two parcelables.
        dest.writeInt(teachers.size)
        teachers.forEach {
            dest.writeParcelable(it,0)
        }
        studentDetail.writeToParcel(dest,0)
    }

    class Creator : Parcelable.Creator<GroupOrderData> {
        override fun createFromParcel(source: Parcel): GroupOrderData {
            //订单详情数据
            val orderDetail = GroupDetailData.CREATOR.createFromParcel(source)
            //待加入数据
            val waitGroup= WaitGroupData.CREATOR.createFromParcel(source)
            // Fails with NullPointerException if the parcel holds null at this position.
            val activityConfig = source.readParcelable<GroupConfigData>(GroupConfigData::class.java.classLoader)!!
            val teacherCount = source.readInt()
            val teachers = mutableListOf<TeacherInfo>()
            for (i in 0 until teacherCount) {
                teachers.add(source.readParcelable(TeacherInfo::class.java.classLoader)!!)
            }
            val studentDetail = StudentDetailInfo.CREATOR.createFromParcel(source)
            return GroupOrderData(orderDetail,waitGroup,activityConfig,teachers, studentDetail)
        }

        override fun newArray(size: Int): Array<GroupOrderData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
