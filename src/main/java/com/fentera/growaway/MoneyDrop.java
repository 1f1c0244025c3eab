/*
 * Holds one drop's kind, position, speed and frame counters; constructing it fills them and marks
 * it existing.
 */
package com.fentera.growaway;

public class MoneyDrop {
	
	int i_time=0;
	
	int x;
	int y;
	float f_speed;
	byte B_kind;
	byte B_frame=0;
	byte B_framelimit=0;
	boolean b_exist=false;
	
	public MoneyDrop(int kind, int _x,int _y, float _speed, int _framelimit)
	{
		B_kind = (byte)kind;
		x = _x;
		y = _y;
		f_speed = _speed;
		B_framelimit = (byte)_framelimit;
		b_exist = true;
	}


}
