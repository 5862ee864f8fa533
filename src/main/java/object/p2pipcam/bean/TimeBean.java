/*
 * Carries one schedule entry: hour, minute and shools as strings, the several count and the
 * isTimer switch, serializable under a fixed id.
 */
package object.p2pipcam.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {

	private static final long serialVersionUID = -3828811462965217652L;
	private String hour;                  /* 喂食时间 小时*/
	private String minute;                /* 喂食时间 分钟*/
	private String shools; 	              /* 星期几*/
	private int several;                  /* 份数*/
	private boolean isTimer;              /* 定时开关*/

	public TimeBean() {
		super();
	}
	
	/**
	 * Leaves several at its default of 0; use the five-argument constructor or setSeveral to give
	 * a count.
	 */
	public TimeBean(String hour, String minute, String shools, boolean isTimer) {
		super();
		this.hour = hour;
		this.minute = minute;
		this.shools = shools;
		this.isTimer = isTimer;
	}

	public TimeBean(String hour, String minute, String shools, int several, boolean isTimer) {
		super();
		this.hour = hour;
		this.minute = minute;
		this.shools = shools;
		this.several = several;
		this.isTimer = isTimer;
	}


	/**
	 * Values are kept as the strings given, with no format or range check, so callers must parse
	 * or validate them.
	 */
	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public String getShools() {
		return shools;
	}

	public void setShools(String shools) {
		this.shools = shools;
	}

	public boolean isTimer() {
		return isTimer;
	}

	public void setTimer(boolean isTimer) {
		this.isTimer = isTimer;
	}

	public int getSeveral() {
		return several;
	}

	public void setSeveral(int several) {
		this.several = several;
	}
	/**
	 * There is no equals or hashCode override, so two entries holding the same values stay
	 * distinct in comparisons and hash collections.
	 */
	@Override
	public String toString() {
		return "TimeBean [hour=" + hour + ", minute=" + minute + ", shools="
				+ shools + ", several=" + several + ", isTimer=" + isTimer
				+ "]";
	}
	
	

}
