/*
 * Describes one user's role and state in a room, with field-by-field equality, array comparison
 * and sorting by role.
 */
package com.calvilio.engine.sdk.bean;

import java.util.Arrays;

public class CalviLioRoomUserState implements Comparable<CalviLioRoomUserState> {

	/**
	 *  用户id
	 */
	public int user_id;
	
	/**
	 *  用户角色
	 */
	public int role_id;
	
	/**
	 *  房间状态
	 */
	public int state;
	
	public CalviLioRoomUserState() {}

	public CalviLioRoomUserState(int user_id, int role_id, int state) {
		this.user_id = user_id;
		this.role_id = role_id;
		this.state = state;
	}

	/**
	 *  判断两个数组是否相同
	 */
	public static boolean isSame(CalviLioRoomUserState[] le, CalviLioRoomUserState[] ri) {
		// Arrays.equals compares by position using equals, so the same users in another order give
		// false, while two null arrays give true.
		return Arrays.equals(le, ri);
	}

	/**
	 * Here le and ri differ at index 1 (1,1,1 against 2,2,1), so false prints; sorting ri by role
	 * then prints user ids 0, 1, 2.
	 */
	public static void main(String[] args) {
		CalviLioRoomUserState[] le = new CalviLioRoomUserState[3];
		le[0] = new CalviLioRoomUserState(0, 0, 0);
		le[1] = new CalviLioRoomUserState(1, 1, 1);
		le[2] = new CalviLioRoomUserState(2, 2, 2);

		CalviLioRoomUserState[] ri = new CalviLioRoomUserState[3];
		ri[0] = new CalviLioRoomUserState(0, 0, 0);
		ri[1] = new CalviLioRoomUserState(2, 2, 1);
		ri[2] = new CalviLioRoomUserState(1, 1, 1);

		System.out.println(isSame(le, ri));
		Arrays.sort(ri);
		for (CalviLioRoomUserState state : ri) {
			System.out.println(state.user_id);
		}
	}

	/**
	 *  排序
	 */
	public static void order(CalviLioRoomUserState[] array) {
		Arrays.sort(array);
	}

	@Override
	public int compareTo(CalviLioRoomUserState ri) {
		// Orders by role_id ascending; for role 2 against role 1 it returns 1, so the role-2 entry
		// sorts later, and a null argument counts as equal.
		return ri == null ? 0 : role_id - ri.role_id;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (!(o instanceof CalviLioRoomUserState)) {
			// Object.equals is an identity check, so any other class gives false.
			return super.equals(o);
		}

		CalviLioRoomUserState s = (CalviLioRoomUserState) o;
		// True only when user_id, role_id and state all match.
		return !(s.user_id != user_id || s.role_id != role_id || s.state != state);
	}
}
