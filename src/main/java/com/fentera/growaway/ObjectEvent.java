/*
 * Holds an object's position, scale, angle, alpha and state, with f_sortkeyword set to the
 * starting y so that Library.quick_sort can order objects by it.
 */
package com.fentera.growaway;

class ObjectEvent implements Cloneable
{
    /**
     * Leaves position and sort key at 0; the field initialisers still give scale 1 and alpha 255.
     */
    public ObjectEvent()
    {
    	
    }

    public ObjectEvent(float _x, float _y)
    {
        f_scalex = 1;
        f_scaley = 1;
        i_width = 0;
        i_height = 0;
        i_time = 0;
        f_angle = 0;
        f_rotateangle = 0;
        f_speed = 0;
        B_state = 0;
        B_exist = 0;
        B_frame = 0;
        init(_x, _y);
    }

    public ObjectEvent(float _x, float _y,int w,int h)
    {
        f_scalex = 1;
        f_scaley = 1;
        i_width = 0;
        i_height = 0;
        i_time = 0;
        f_angle = 0;
        f_rotateangle = 0;
        alpha = 255;
        f_speed = 0;
        B_state = 0;
        B_exist = 0;
        B_frame = 0;
        i_width = w;
        i_height = h;
        init(_x, _y);
    }

    private void init(float _x, float _y)
    {
        f_x = _x;
        f_y = _y;
        initx = f_x;
        inity = f_y;
        f_z = 0;
        // Sorting therefore follows the starting y; moving f_y later does not change the order
        // unless f_sortkeyword is updated.
        f_sortkeyword = f_y;
    } 
	
	@Override
	public Object clone()  
    {  
		ObjectEvent copy = null;  
        try  
        {  
        	// Object.clone is shallow, so colorChange is shared between the copy and the original.
        	copy = (ObjectEvent)super.clone();  
        } 
        catch(CloneNotSupportedException e)  
        {  
        }
        return copy;
    }
	
    float f_x;
    float f_y; 
    float initx;
    float inity;
    float f_z;
    float f_sortkeyword;
    float f_scalex = 1;
    float f_scaley = 1;
    int i_width = 0;
    int i_height = 0;
    int i_time = 0;
    float f_angle = 0;
    float f_rotateangle = 0;
    int alpha = 255;
    float f_speed = 0;
    private byte B_state = 0;

    byte B_exist = 0;
    public ColorChange colorChange;
    public byte B_dir;
    int B_frame = 0;
    public int i_color;
    public int existtime;

    public byte getState()
    {
    	return B_state;
    }

    public void setState(byte _state)
    {
        // State 23 is final: once it is set, every later call is logged and ignored, so the object
        // cannot leave it.
        if (B_state == 23)
        {
            System.out.println("clpqy:Unit.EnemyDie:"+_state);
            return;
        }
        B_state = _state;
    }
}
