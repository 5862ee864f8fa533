/*
 * Holds one device record as a serializable value object: a string identifier `did` plus sixteen
 * int settings. Among those ints are three numbered groups (suffix 0, 1, 2), each made of a
 * timeMin, a timeEnable and a timeNums value. Setters store values as given with no range checks,
 * every int starts at 0, and `did` starts null. Equality, hashing and the text form all read the
 * same seventeen fields, so two instances filled with the same values compare equal and hash
 * alike, which lets them serve as map keys or be compared to spot changes.
 */
package object.p2pipcam.bean;

import java.io.Serializable;

public class FoodData implements Serializable{

	/**
	 * The id is fixed, so Java serialization treats streams written before a field was added or
	 * removed as compatible; fields absent from the stream are left at 0 or null on reading.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * The only reference field; it may be null, and hashCode and equals both handle that case
     * explicitly.
     */
    private String did;
    private int deviceStatus0;
    private int deviceStatus1;
    private int deviceStatus2;
    private int currentFeedNums;
    private int limitFeedNums;
    private int limitFlag;
    /**
     * The timeMin, timeEnable and timeNums fields come in three parallel sets suffixed 0, 1 and 2;
     * each value is read and written through its own getter and setter, and no code here keeps the
     * sets consistent with each other.
     */
    private int timeMin0;
    private int timeEnable0;
    private int timeNums0;
    private int timeMin1;
    private int timeEnable1;
    private int timeNums1;
    private int timeMin2;
    private int timeEnable2;
    private int timeNums2;
    private int alarmPushEnableFlag;
    /**
     * @return the did
     */
    public String getDid() {
        return did;
    }
    /**
     * @param did the did to set
     */
    public void setDid(String did) {
        // Stores the reference as given; null is accepted and still works with equals and
        // hashCode.
        this.did = did;
    }
    /**
     * @return the deviceStatus0
     */
    public int getDeviceStatus0() {
        return deviceStatus0;
    }
    /**
     * @param deviceStatus0 the deviceStatus0 to set
     */
    public void setDeviceStatus0(int deviceStatus0) {
        this.deviceStatus0 = deviceStatus0;
    }
    /**
     * @return the deviceStatus1
     */
    public int getDeviceStatus1() {
        return deviceStatus1;
    }
    /**
     * @param deviceStatus1 the deviceStatus1 to set
     */
    public void setDeviceStatus1(int deviceStatus1) {
        this.deviceStatus1 = deviceStatus1;
    }
    /**
     * @return the deviceStatus2
     */
    public int getDeviceStatus2() {
        return deviceStatus2;
    }
    /**
     * @param deviceStatus2 the deviceStatus2 to set
     */
    public void setDeviceStatus2(int deviceStatus2) {
        this.deviceStatus2 = deviceStatus2;
    }
    /**
     * @return the currentFeedNums
     */
    public int getCurrentFeedNums() {
        return currentFeedNums;
    }
    /**
     * @param currentFeedNums the currentFeedNums to set
     */
    public void setCurrentFeedNums(int currentFeedNums) {
        this.currentFeedNums = currentFeedNums;
    }
    /**
     * @return the limitFeedNums
     */
    public int getLimitFeedNums() {
        return limitFeedNums;
    }
    /**
     * @param limitFeedNums the limitFeedNums to set
     */
    public void setLimitFeedNums(int limitFeedNums) {
        this.limitFeedNums = limitFeedNums;
    }
    /**
     * @return the limitFlag
     */
    public int getLimitFlag() {
        return limitFlag;
    }
    /**
     * @param limitFlag the limitFlag to set
     */
    public void setLimitFlag(int limitFlag) {
        this.limitFlag = limitFlag;
    }
    /**
     * @return the timeMin0
     */
    public int getTimeMin0() {
        return timeMin0;
    }
    /**
     * @param timeMin0 the timeMin0 to set
     */
    public void setTimeMin0(int timeMin0) {
        this.timeMin0 = timeMin0;
    }
    /**
     * @return the timeEnable0
     */
    public int getTimeEnable0() {
        return timeEnable0;
    }
    /**
     * @param timeEnable0 the timeEnable0 to set
     */
    public void setTimeEnable0(int timeEnable0) {
        this.timeEnable0 = timeEnable0;
    }
    /**
     * @return the timeNums0
     */
    public int getTimeNums0() {
        return timeNums0;
    }
    /**
     * @param timeNums0 the timeNums0 to set
     */
    public void setTimeNums0(int timeNums0) {
        this.timeNums0 = timeNums0;
    }
    /**
     * @return the timeMin1
     */
    public int getTimeMin1() {
        return timeMin1;
    }
    /**
     * @param timeMin1 the timeMin1 to set
     */
    public void setTimeMin1(int timeMin1) {
        this.timeMin1 = timeMin1;
    }
    /**
     * @return the timeEnable1
     */
    public int getTimeEnable1() {
        return timeEnable1;
    }
    /**
     * @param timeEnable1 the timeEnable1 to set
     */
    public void setTimeEnable1(int timeEnable1) {
        this.timeEnable1 = timeEnable1;
    }
    /**
     * @return the timeNums1
     */
    public int getTimeNums1() {
        return timeNums1;
    }
    /**
     * @param timeNums1 the timeNums1 to set
     */
    public void setTimeNums1(int timeNums1) {
        this.timeNums1 = timeNums1;
    }
    /**
     * @return the timeMin2
     */
    public int getTimeMin2() {
        return timeMin2;
    }
    /**
     * @param timeMin2 the timeMin2 to set
     */
    public void setTimeMin2(int timeMin2) {
        this.timeMin2 = timeMin2;
    }
    /**
     * @return the timeEnable2
     */
    public int getTimeEnable2() {
        return timeEnable2;
    }
    /**
     * @param timeEnable2 the timeEnable2 to set
     */
    public void setTimeEnable2(int timeEnable2) {
        this.timeEnable2 = timeEnable2;
    }
    /**
     * @return the timeNums2
     */
    public int getTimeNums2() {
        return timeNums2;
    }
    /**
     * @param timeNums2 the timeNums2 to set
     */
    public void setTimeNums2(int timeNums2) {
        this.timeNums2 = timeNums2;
    }
    
    public int getAlarmPushEnableFlag() {
        return alarmPushEnableFlag;
    }
    public void setAlarmPushEnableFlag(int alarmPushEnableFlag) {
        this.alarmPushEnableFlag = alarmPushEnableFlag;
    }
    /**
     * Mixes each field in a fixed order with the multiply-by-31 step; for example with
     * alarmPushEnableFlag 1 and currentFeedNums 0, result goes 1, then 31*1+1 = 32, then 31*32+0 =
     * 992. Int overflow wraps silently, so large values can give negative hashes without error.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + alarmPushEnableFlag;
        result = prime * result + currentFeedNums;
        result = prime * result + deviceStatus0;
        result = prime * result + deviceStatus1;
        result = prime * result + deviceStatus2;
        // A null did contributes 0, so null and any string whose hashCode is 0 hash the same here;
        // equals still tells them apart.
        result = prime * result + ((did == null) ? 0 : did.hashCode());
        result = prime * result + limitFeedNums;
        result = prime * result + limitFlag;
        result = prime * result + timeEnable0;
        result = prime * result + timeEnable1;
        result = prime * result + timeEnable2;
        result = prime * result + timeMin0;
        result = prime * result + timeMin1;
        result = prime * result + timeMin2;
        result = prime * result + timeNums0;
        result = prime * result + timeNums1;
        result = prime * result + timeNums2;
        return result;
    }
    /**
     * Compares exactly the seventeen fields that hashCode uses, keeping the rule that equal
     * objects share a hash code; if a field is added, both methods must change together.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain FoodData, even with identical field values.
        if (getClass() != obj.getClass())
            return false;
        FoodData other = (FoodData) obj;
        // Returns at the first differing field, so the order of checks affects only how soon a
        // mismatch is found, not the result.
        if (alarmPushEnableFlag != other.alarmPushEnableFlag)
            return false;
        if (currentFeedNums != other.currentFeedNums)
            return false;
        if (deviceStatus0 != other.deviceStatus0)
            return false;
        if (deviceStatus1 != other.deviceStatus1)
            return false;
        if (deviceStatus2 != other.deviceStatus2)
            return false;
        // Two null dids count as equal; a null against a non-null did is unequal whichever side
        // holds the null.
        if (did == null) {
            if (other.did != null)
                return false;
        } else if (!did.equals(other.did))
            return false;
        if (limitFeedNums != other.limitFeedNums)
            return false;
        if (limitFlag != other.limitFlag)
            return false;
        if (timeEnable0 != other.timeEnable0)
            return false;
        if (timeEnable1 != other.timeEnable1)
            return false;
        if (timeEnable2 != other.timeEnable2)
            return false;
        if (timeMin0 != other.timeMin0)
            return false;
        if (timeMin1 != other.timeMin1)
            return false;
        if (timeMin2 != other.timeMin2)
            return false;
        if (timeNums0 != other.timeNums0)
            return false;
        if (timeNums1 != other.timeNums1)
            return false;
        if (timeNums2 != other.timeNums2)
            return false;
        return true;
    }
    /**
     * Lists all seventeen fields in declaration order; a null did prints as the text null.
     */
    @Override
    public String toString() {
        return "FoodData [did=" + did + ", deviceStatus0=" + deviceStatus0 + ", deviceStatus1=" + deviceStatus1
                + ", deviceStatus2=" + deviceStatus2 + ", currentFeedNums=" + currentFeedNums + ", limitFeedNums="
                + limitFeedNums + ", limitFlag=" + limitFlag + ", timeMin0=" + timeMin0 + ", timeEnable0=" + timeEnable0
                + ", timeNums0=" + timeNums0 + ", timeMin1=" + timeMin1 + ", timeEnable1=" + timeEnable1
                + ", timeNums1=" + timeNums1 + ", timeMin2=" + timeMin2 + ", timeEnable2=" + timeEnable2
                + ", timeNums2=" + timeNums2 + ", alarmPushEnableFlag=" + alarmPushEnableFlag + "]";
    }
    

}
