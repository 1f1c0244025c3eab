/*
 * Activity entry for the game. start sets up analytics and billing, copies the opening screen's
 * music choice into the mute flags, and maps the language resource to a word-table index. It then
 * builds the game on a 480 by 800 virtual screen, rescales to the device and hands over to the
 * first module. Pause and Resume forward to analytics and handle the pause module and title music,
 * and smsOK turns a finished purchase into gems and saves.
 */
package com.fentera.growaway;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;

import cn.emagsoftware.gamebilling.api.GameInterface;
import cn.emagsoftware.gamebilling.view.OpeningAnimation;

import com.cnzz.mobile.android.sdk.MobileProbe;
import com.fentera.R;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.LogShow;
import com.socoGameEngine.MainActivity;

public class Main extends MainActivity
{
	public static String reLifeFeeName="reLife";
	static String ddddString="";
	
	public static void initsound(){
		GameMedia.loadSounds(new int[]{
				R.raw.light,
				R.raw.boom,
				R.raw.buy,
				R.raw.changeitem,
				R.raw.click,
				R.raw.diemetal,
				R.raw.dienormal,
				R.raw.dropitem,
				R.raw.droppickup,
				R.raw.enemyatk,
				R.raw.fly,
				R.raw.getreward,
				R.raw.hurt,
				R.raw.hyper,
				R.raw.icebreak,
				R.raw.jump,
				R.raw.ice,
				R.raw.putitem,
				R.raw.reload,
				R.raw.shock,
				R.raw.shoot,
				R.raw.skill,
				R.raw.stageoff,
				R.raw.stageon,
				R.raw.stonedie,
				R.raw.summon,
				R.raw.timeup,
				R.raw.touch,
				R.raw.touchwall,
				R.raw.wind,
				R.raw.hyperboom,
				R.raw.fire,
				R.raw.gotoequip,
				R.raw.startstage,
				R.raw.atk,
				R.raw.die,
				R.raw.eat,
				R.raw.equip,
				R.raw.gamblelose,
				R.raw.gamblereward,
				R.raw.gamblewin,
				R.raw.ketchup,
				R.raw.result,
				R.raw.stun,
				R.raw.winding,
				R.raw.fog, 
				R.raw.recover,
				R.raw.scare,
				R.raw.intoground,
				R.raw.weatherlight,
				R.raw.charge,
				R.raw.kapian});
	}
	
	public void run() {
		GameMedia.clearBuffer();		
	}
	
	LoadingMoudule loadingMoudule=new LoadingMoudule();
	
	public void start()
	{	
		
		MobileProbe.onCreate(this);
		GameInterface.initializeApp(this,"燃烧的蔬菜","示例公司","000-00000000");
		// Music and sound share one switch: both are muted or both play.
		if(OpeningAnimation.sIsMusicOn)
		{
			GameMedia.isMusicMute = false;
			audio.Audio.mute = false;
			GameMedia.muteMusic(GameMedia.isMusicMute);
			GameMedia.muteSound(audio.Audio.mute);
			Log.i("info","music on");
		}
		else
		{
			GameMedia.isMusicMute = true;
			audio.Audio.mute = true;
			GameMedia.muteMusic(GameMedia.isMusicMute);
			GameMedia.muteSound(audio.Audio.mute);
			Log.i("info","music off");
		}
		
		
		Resources res = getResources();
		GameSetting.Language = res.getString(R.string.language);
		
		// Codes map to GameWord indices zh 0, en 1, tw 2, ko 3, ja 4, fr 5, it 6, de 7, es 8. Any
		// other code falls back to en, which also changes the language folder the loading letters
		// are read from.
		if(GameSetting.Language.equals("zh")){
			GameWord.useLanguage=0;
		}else if(GameSetting.Language.equals("tw")){
			GameWord.useLanguage=2;
		}else if(GameSetting.Language.equals("ko")){
			GameWord.useLanguage=3;
		}else if(GameSetting.Language.equals("ja")){
			GameWord.useLanguage=4;
		}else if(GameSetting.Language.equals("fr")){
			GameWord.useLanguage=5;
		}else if(GameSetting.Language.equals("it")){
			GameWord.useLanguage=6;
		}else if(GameSetting.Language.equals("de")){
			GameWord.useLanguage=7;
		}else if(GameSetting.Language.equals("es")){
			GameWord.useLanguage=8;
		}else {
			System.out.println("not this language:"+GameSetting.Language);
			GameSetting.Language="en";
			GameWord.useLanguage=1;
		}
		
		
		
		waibu=false;
		// The virtual size is set before initGame, which receives it; the device size replaces it
		// below.
		GameSetting.GameScreenWidth=480;
		GameSetting.GameScreenHeight=800;
		
		initGame(this, loadingMoudule, 0, GameSetting.GameScreenWidth, GameSetting.GameScreenHeight);
		initsound();
		
		if(Build.VERSION.SDK_INT==12){//API 12 时降低高度
			GameConfig.GameScreen_Height=GameConfig.GameScreen_Height-45;
		}
		GameConfig.b_showMemory=false;
		GameConfig.b_PngRead=true;
		GameManager.setAnti(false);
		LogShow.SHOWLOG = false;
		
		// Zoom factors must be taken before the width and height are overwritten: a 720 by 1280
		// screen gives 1.5 and 1.6. The API 12 height cut is already in GameScreen_Height at this
		// point.
		GameSetting.f_zoomx=(float)GameConfig.GameScreen_Width/GameSetting.GameScreenWidth;
		GameSetting.f_zoomy=(float)GameConfig.GameScreen_Height/GameSetting.GameScreenHeight;
		GameSetting.GameScreenWidth=GameConfig.GameScreen_Width;
		GameSetting.GameScreenHeight=GameConfig.GameScreen_Height;
		
		System.out.println("clpqy:GameConfig.f_zoom="+GameConfig.f_zoom+"GameSetting.f_zoomx="+GameSetting.f_zoomx+" GameSetting.f_zoomy="+GameSetting.f_zoomy+" GameScreen_Width="+GameConfig.GameScreen_Width+" GameScreen_Height="+GameConfig.GameScreen_Height);
		
		this.setContentView(GameManager.getGameManager());
		if(GameSetting.b_logo){
			GameData data=new GameData();	
			data.loadGame();
			
			// After the save loads, GameMianze opens when both flags are set; otherwise GameBegin2
			// starts with gotoGamemap2 cleared.
			if(PaopaoApplication.isplayplus&&GameData.tishi)
				GameManager.ChangeModule(new GameMianze());
			else {
				GameBegin2.gotoGamemap2 = false;
				GameManager.ResetToRunModule(new GameBegin2());
			}
		}
	}

	
	public void Destory()
	{
		MobileProbe.onExit(this);
	}
	
	public void ConfigurationChanged(Configuration arg0)
	{
		
	}
	
	Dialog ddDialog=null;
	int backstate=0;
	int i_time=0;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return false;
	}

	public boolean keyDown(int keycode, KeyEvent event) 
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode, KeyEvent arg1) 
	{
		// Any key release clears backstate.
		backstate=0;
		return false;
	}
	
	public boolean Pause()
	{

		 MobileProbe.onPause(this);
		// Skipped while eaAbout is set; Resume clears that flag.
		if(!GameSetting.eaAbout&&MainActivity.waibu){
			//如果当前场景不是暂停或者当前模块还没有结束，则禁用该模块。
			if(GamePause2.B_Pausestate==0)
			{
				if(GameManager.getLoadState()==0)
				{
					GameManager.forbidModule(new GamePause2(GamePause2.B_MobilePause));
				}
			}
		}
		return false;
		
	}
	
	public boolean Resume(){
		boolean ret = false;
		
	    MobileProbe.onResume(this);
		// When eaAbout is set, music resumes and the flag is cleared, so the next Pause can push
		// the pause module again.
		if(GameSetting.eaAbout){  
			 GameMedia.resumeMusic();	
			 GameSetting.eaAbout=false;
		}
		
		// ff 1 starts the title music once, and setting ff to 2 keeps later resumes from
		// restarting it. Only this case returns true.
		if( GameBegin2.ff == 1 )
		{
			GameMedia.playMusic2(R.raw.gamebegin,true,true);
			
			
			GameBegin2.ff = 2;
			
			ret = true;
				
		}
		
		return ret;
	}
	

	
	@Override
	public void smsOK(String feeName)
	{		
		// Mode_BreLife grants 10 gems and Mode_CreLife grants 25. Any other name grants nothing,
		// but the game is saved either way.
		if(feeName.equals("Mode_B"+reLifeFeeName)){
			GameData.addgem(10);
		}
		else if(feeName.equals("Mode_C"+reLifeFeeName)){
			GameData.addgem(25);
		}
		GameData data= new GameData();
		data.saveGame();
	}

	@Override
	public void smsFail(String feeName, int cpparam)
	{
	}

	@Override
	public void smsCancel(String feeName, int cpparam)
	{
	}
	
	
	
	public void gotoMenu(){}
	public void openGameModel(String model){
	}

	@Override
	public void receiveMessage(int id) {
		GameHandler.receiveMessage(id);
	}
}
