/*
 * Drives the loading screen as a state machine in B_state: initialize loads the pictures and lays
 * out the letters, run advances the state each tick and paint draws it. State 1 grows a gradient
 * disc from the centre until it covers the screen. State 2 shows bouncing letters and a progress
 * slot while iTime climbs to 100. State 3 opens a hole in the gradient from the centre, and state
 * 4 frees the pictures and draws nothing. run grows r and i_speed, and paint draws rings of radius
 * r.
 */
package com.fentera.growaway;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Region;
import android.graphics.Shader;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Loading;

public class LoadingMoudule extends Loading{
	

	/**
	 * Recomputed in initialize, since Main changes the screen size after building this object.
	 */
	int i_x=GameSetting.GameScreenWidth/2;
	int i_y=GameSetting.GameScreenHeight/2;
	
	public LoadingMoudule(){
		
	}
	
	Bitmap[] loadingbitmap;
	Bitmap loadingbg;
	Bitmap[] loadingSlotbitmap;
	Word[] word;
	
				
	
	@Override
	public void initwordpic() {
		String path = "language/" + GameSetting.Language + "/loading";
		wordString = GameWord.loading[GameWord.useLanguage];
		loadingbitmap=GameImage.getAutoSizecutBitmap(path,wordString.length(),1,(byte)0);
		// Picks one of ten backgrounds, loading/0 to loading/9, at random.
		loadingbg=GameImage.getImage("loading/" + Library.throwDice(0, 9));
		loadingSlotbitmap=GameImage.getAutoSizecutBitmap("loadingslot",1, 2, (byte)1);
	}
	
	int angle=0;
	int icoke =0;
	int r=0;
	
	@Override
	public void paint(Canvas g) {
		if(B_state==4){
			
		}
		else {
			
			if(B_state==2){
				LinearGradient lg = new LinearGradient(0, 0, 
						GameSetting.GameScreenWidth, GameSetting.GameScreenHeight,
						0xFF06AAEB, 0xFFC1E5F3, Shader.TileMode.CLAMP); 
	            Paint p = new Paint(); 
	            p.setShader(lg); 
	            g.drawPaint(p); 
	            
	            if(word!=null){
	            	g.drawBitmap(loadingbg, (GameSetting.GameScreenWidth/2)-(loadingbg.getWidth()/2), 
							(GameSetting.GameScreenHeight)-loadingbg.getHeight(), null);
	            	int i;
	            	// Starts at most one waiting letter per frame. Letter 0 starts at once; a
	            	// later letter starts once the one before it has a speed away from its
	            	// initspeed, which staggers the wave.
	            	for(i=0;i<word.length;i++){
	            		if(word[i].state==0){
	            			if(i==0)
	            			{
	            				word[i].state=1;
	            				break;
	            			}
	            			else if(i>0&&word[i-1].speed!=word[i-1].initspeed){
            					word[i].state=1;
	            				break;
	            			}
	            			
	            		}
	            	}
	            	
	            	for(i=0;i<word.length;i++){
	            		if(word[i].state==1){
	            			// Each frame y is inity offset by speed, and speed grows by 2. Once y
	            			// passes inity the letter snaps back, settles in state 2 and gets its
	            			// initspeed back.
	            			word[i].y=word[i].inity+word[i].speed;
	            			word[i].speed+=2;
		            		if(word[i].y>word[i].inity)
		            		{
		            			word[i].y=word[i].inity;
			            		word[i].state=2;
			            		word[i].speed=word[i].initspeed;
		            		}
	            		}
	            		GameLibrary.DrawBitmap(g, loadingbitmap[i], word[i].x, word[i].y, null, 4, null);
	            	}
	            	// When every letter has settled, all return to state 0 so the wave repeats;
	            	// the first unsettled letter ends the check.
	            	for(i=0;i<word.length;i++){
	            		if(word[i].state!=2)
	            		{
	            			break;
	            		}
	            		if(i==word.length-1){
	            			for(int j=0;j<word.length;j++){
	            				word[j].state=0;
	            			}
	            		}
	            	}
	            }
	            else{
	                // With no letters laid out, the loading text is drawn at the centre with the
	                // gradient paint.
	                p.setTextSize(20);
	                g.drawText(wordString,
	                		GameSetting.GameScreenWidth/2,
	                		GameSetting.GameScreenHeight/2,
	                		p);
	            }
				
				if(loadingbitmap!=null&&loadingSlotbitmap!=null){
					// The slot sits above the bottom edge by the letter height, the slot height
					// and a 10-pixel gap scaled by f_zoom.
					int tempy=(int)(loadingbitmap[0].getHeight()+loadingSlotbitmap[0].getHeight()+10*GameConfig.f_zoom);
					GameLibrary.DrawBitmap(g, loadingSlotbitmap[0], (GameSetting.GameScreenWidth>>1), GameSetting.GameScreenHeight-tempy , null, 4, null);
					// The fill is clipped to templength pixels from the slot's left edge. The clip
					// is not undone, but drawRing draws nothing in state 2, so later draws in this
					// frame are unaffected.
					int templength=(int)(GameLibrary.getPercent(iTime,loadingSlotbitmap[1].getWidth(),100));
					g.clipRect((GameSetting.GameScreenWidth>>1)-(loadingSlotbitmap[1].getWidth()/2), 
							(GameSetting.GameScreenHeight-tempy)-(loadingSlotbitmap[1].getHeight()/2), 
							(GameSetting.GameScreenWidth>>1)-(loadingSlotbitmap[1].getWidth()/2)+templength,
							(GameSetting.GameScreenHeight-tempy)+(loadingSlotbitmap[1].getHeight()/2));
					GameLibrary.DrawBitmap(g, loadingSlotbitmap[1], (GameSetting.GameScreenWidth>>1), GameSetting.GameScreenHeight-tempy , null, 4, null);
				}
			}
			
			g.save();
			if(B_state==3){
				Path path = makePath(r+2);
				// DIFFERENCE clips out the disc of radius r+2, so the gradient covers only the
				// outside and the opening disc is left undrawn.
				g.clipPath(path, Region.Op.DIFFERENCE);
				LinearGradient lg = new LinearGradient(0, 0, 
						GameSetting.GameScreenWidth, GameSetting.GameScreenHeight,
						0xFF06AAEB, 0xFFC1E5F3, Shader.TileMode.CLAMP); 
	            Paint p = new Paint(); 
	            p.setShader(lg); 
	            g.drawPaint(p);
			}
			
			g.restore();
			// The inner ring is filled in state 1 and stroked in state 3.
			drawRing(g, 0, r, Color.rgb(129, 207, 238),40,B_state==3?Paint.Style.STROKE:Paint.Style.FILL);
			drawRing(g, 1, r+(B_state==3?16:10), Color.rgb(129, 207, 238),20,Paint.Style.STROKE);
		}
		
	}

	private void drawRing(Canvas g,int kind,int r,int color,int width,Paint.Style style){
		Paint p=new Paint();
		p.setStyle(style);
		if(B_state != 2){
			p.setStrokeWidth(width);
			Path path=makePath(r);
			p.setPathEffect(peffect);
			if(kind==0){
				LinearGradient lg = new LinearGradient(0, 0, 
						GameSetting.GameScreenWidth, GameSetting.GameScreenHeight,
						0xFF06AAEB, 0xFFC1E5F3, Shader.TileMode.CLAMP); 
	            p.setShader(lg); 
			}
			else{
				p.setColor(color);
			}
			
			g.drawPath(path, p);
		}
	}
	
	PathEffect peffect;
	private Path makePath(int r){
		Path p=new Path();
		p.addCircle(GameSetting.GameScreenWidth/2, GameSetting.GameScreenHeight/2, r, Path.Direction.CCW);
		p.close();
		return p;
	}
	
	public void reset() {
	}
	
	int i_speed=0;
	private int waittime;
	int index;
	int moveangle;
	String wordString;
	private float iTime;
	@Override
	public void run() {
		// limit is the larger screen side, the radius at which states 1 and 3 stop growing.
		int limit=GameSetting.GameScreenWidth>GameSetting.GameScreenHeight?(GameSetting.GameScreenWidth):(GameSetting.GameScreenHeight);
		
		moveangle=moveangle+5;
		if(moveangle>360)
		{
			moveangle=moveangle-360;
		}
		switch (B_state) {
		case 1:
			GameMedia.pauseMusic();
			// r grows by an accelerating step, 0, 3, 9, 18, 30, and so on. With a limit of 800 it
			// passes the limit after 24 ticks, at 828.
			r=r+i_speed;
			i_speed+=3;
			if(r>limit)
			{
				r=limit;
				B_state=2;
				r=0;
				i_speed=0;
			}
			break;
		case 2:
			iTime++;
			// iTime cannot pass Time, so progress advances only as far as Time allows, and it tops
			// out at 100.
			if( iTime > Time ){
				iTime = Time;
			}
			if(iTime >=100){
				iTime=100;
				// Waits about one second after reaching 100: with a 50 ms sleep time that is 20
				// ticks.
				if(((waittime*GameConfig.getSleepTime())/1000)>=1){
					B_state = 3;
					waittime=0;
					iTime = 0;
					Time = 0;
				}
				else{
					waittime++;
				}
			}
			break;
		case 3:
			r=r+i_speed;
			i_speed+=3;
			if(r>limit)
			{
				r=limit;
				B_state=4;
				r=0;
				i_speed=0;
				GameImage.delImageArray(loadingbitmap);
				GameImage.delImage(loadingbg);
				GameImage.delImageArray(loadingSlotbitmap);
				loadingbitmap=null;
				loadingbg=null;
				loadingSlotbitmap=null;
			}
			break;
		}
		
	}
	
	

	@Override
	public byte getLoadingState() {
		return B_state;
	}
	
	@Override
	public byte release() {
		return 0;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		return false;
	}


	@Override
	public void Release() {

	}

	@Override
	public boolean initialize() {
		GameImage.RemoveAllImage();
		peffect=new CornerPathEffect(50);
		B_state=1;
		initwordpic();
		word=new Word[loadingbitmap.length];
		int gap=0;
		i_x=GameSetting.GameScreenWidth/2;
		i_y=GameSetting.GameScreenHeight-loadingbitmap[0].getHeight();
		for(int i=0;i<word.length;i++){
			word[i]=new Word();
			// Letters sit one picture width apart, starting (n-1)/2 widths left of i_x by integer
			// division. With i_x 240 and pictures 40 wide, 5 letters sit at 160 to 320 and 4
			// letters at 200 to 320.
			word[i].x=(i_x-((word.length-1)/2)*loadingbitmap[0].getWidth())+loadingbitmap[0].getWidth()*i+gap;
			word[i].y=i_y;
			word[i].inity=i_y;
		}
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		return false;
	}


}
