import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import java.util.ArrayList;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet {

	Minim minim;  //Minimを動かすためのおまじない
	AudioSample nusionV1;
	AudioSample nusionV2;
	AudioSample damage;
	AudioSample defenceOn;
	AudioSample enemyDead;
	AudioSample magi;
	AudioSample at;
	AudioSample miss;
	AudioPlayer endingBgm;
	AudioPlayer battle1Bgm;
	AudioPlayer battle2Bgm;
	AudioPlayer battle3Bgm;
	AudioPlayer battle4Bgm;
	AudioPlayer battle6Bgm;
	AudioPlayer lastBattleBgm;

	int sizeW = 600;//背景画像の幅
	int sizeH = 600;//背景画像の高さ

	PImage mizuumi;
	PImage moriyuki;
	PImage iseki;
	PImage monkeybrain;
	PImage monkeybrainD;
	PImage apnea;
	PImage apneaD;
	PImage folding;
	PImage foldingM;
	PImage foldingD;
	PImage romati;
	PImage romatiD;
	PImage nusion;
	PImage nusionD;
	PImage devil;
	PImage devilM;
	PImage devilD;
	int enemyLive = 0;
	String[] endText;

	int counter;
	int gameSelect;

	int actionCounte = 0;
	int enemyChoiceCounte = 0;
	int enemySelectFlag = 0;
	float enemyMa1 = 0;
	int enemyMag1X = 0;
	float enemyMa2 = 0;
	int enemyMag2Y = 0;
	int ellipseW = 50;
	int ellipseH = 50;


	int mainGameSelect = 0;

	BattleMember player = new BattleMember("(*_*)", "player", 250, 100, 160, 120, 40, 1, 0);
	int textCounte = 0;
	int playerDefFlag = 0;
	int playerMdefFlag = 0;
	int playerBestAttackCounte = 0;
	int gameTurn;
	BattleMember enemy2 = new BattleMember("(~!~)","モンキーブレイン", 1000, 40, 180, 50, 50, 2, 0, "monkeybrain");
	BattleMember enemy3 = new BattleMember("(--)","アピニア", 1500, 100, 170, 65, 70, 1, 0, "apnea");
	BattleMember enemy4 = new BattleMember("(0_0)","フォールディング", 2200, 150, 240, 65,70, 2, 0, "apnea");
	BattleMember enemy5 = new BattleMember("(oo)","ロマーティ", 3000, 1000, 270, 80, 70, 2, 0, "romati");
	BattleMember enemy6 = new BattleMember("(o)","ニュージョン", 4000, 1000, 280, 80, 70, 2, 0, "nusion");

	/**
	 * The player's name is read once when this object is created. Later changes to player are not
	 * copied here.
	 */
	String pName = player.getname();
	int pLP;
	int pEP;
	int pAtt;
	int pDef;
	int pRap;
	int pTor;
	int pAb;
	int MAXpLP;
	int MAXpEP;
	int MAXpAtt;
	int MAXpDef;
	int MAXpRap;

	ArrayList<BattleMember> enemylist = new ArrayList<BattleMember>(); //全てのエネミーのパラメータを入れておくアレイリスト

	int eLP;
	String eId;
	int eEP;
	String eNa;
	int eAtt;
	int MAXeLP;
	int eDef;
	int MAXeAtt;
	int eRap;
	int eTor;
	int eAb;

	PImage enemy111;

	int enemyAttack = 0;

	public void enemyDisplay() {
		deadDecision();
		// The backgrounds are chosen by gameTurn. Turns 4 and 5 share one image, and turns 0 and 1
		// draw no background here.
		if (gameTurn == 2) {
			mizuumi.resize(sizeW, sizeH);
			image(mizuumi, sizeW - 600, sizeH - 600);
		} else if (gameTurn == 3) {
			moriyuki.resize(sizeW, sizeH);
			image(moriyuki, sizeW - 600, sizeH - 600);
			filter(12);
			filter(15, 5);
		} else if (gameTurn == 4 || gameTurn == 5) {
			iseki.resize(sizeW, sizeH);
			image(iseki, sizeW - 600, sizeH - 600);
			filter(15, 5);
		}
		switch (gameTurn) {
			case 0:
				if(enemyLive ==0){
					// A third of max life is the point where the damaged image replaces the normal
					// one.
					if(eLP < MAXeLP/3){
						image(devilD, (width-devilD.width)/2, (height-devilD.height)/2); 
					}else{
						image(devil, (width-devil.width)/2, (height-devil.height)/2);   
					}	
				}
				break;
			case 1:
				if(enemyLive ==0){
					if(eLP < MAXeLP/3){
						image(monkeybrainD, (width-monkeybrainD.width)/2, (height-monkeybrainD.height)/2); 
					}else{
						image(monkeybrain, (width-monkeybrain.width)/2, (height-monkeybrain.height)/2);   
					}	
				}
				break;
			case 2: 
				if(enemyLive ==0){
					if(eLP < MAXeLP/3){
						image(apneaD, (width-apneaD.width)/2, (height-apneaD.height)/2); 
					}else{
						image(apnea, (width-apnea.width)/2, (height-apnea.height)/2);   
					}	
				}
				break;
			case 3:
				if(enemyLive ==0){
					if(eLP < MAXeLP/3){
						image(foldingD, (width-foldingD.width)/2, (height-foldingD.height)/2); 
					}else{
						image(folding, (width-folding.width)/2, (height-folding.height)/2);   
					}	
				}
				break;
			case 4:
				if(enemyLive ==0){
					if(eLP < MAXeLP/3){
						image(romatiD, (width-romatiD.width)/2, (height-romatiD.height)/2); 
					}else{
						image(romati, (width-romati.width)/2, (height-romati.height)/2);   
					}	
				}
				break;
			case 5:
				if(enemyLive ==0){
					if(eLP < MAXeLP/3){
						image(nusionD, (width-nusionD.width)/2, (height-nusionD.height)/2); 
					}else{
						image(nusion, (width-nusion.width)/2, (height-nusion.height)/2);   
					}	
				}
				break;
		}
	}

	/**
	 * Decides whether the current foe is beaten and moves the game on. Turns 0 to 3 stop that
	 * battle's music and set mainGameSelect to 4. Turn 4 sets gameTurn to 5 and mainGameSelect to
	 * 1, so a defeated enemy5 leads straight into the last fight. Turn 5 stops the last battle
	 * music and plays both nusion voices. Setting enemyLive to 1 makes the enemy attack and magic
	 * routines stop acting.
	 */
	public void deadDecision(){
		if(eLP<=0 && gameTurn < 4){
			counter=0;
			enemyLive=1;
			switch(gameTurn){
				case 0:
				battle1Bgm.close();//sound
				break;
				case 1:
				battle2Bgm.close();//sound
				break;
				case 2:
				battle3Bgm.close();//sound
				break;
				case 3:
				battle4Bgm.close();//sound
				break;
			}
			enemyDead.trigger();//sound
			mainGameSelect = 4;
			actionCounte = 11;
		}else if(eLP<=0 && gameTurn ==4){
			noTint();
			counter=0;
			enemyLive = 1;
			gameTurn = 5;
			mainGameSelect = 1;
			actionCounte = 11;
			battle6Bgm.close();//Sound
		}else if(eLP<=0 && gameTurn ==5){
			counter=0;
			enemyLive=1;
			lastBattleBgm.close();//sound
			nusionV1.trigger();//sound
			nusionV2.trigger();//sound
			mainGameSelect = 4;
			actionCounte=11;
		}
	}

	public void devilChice(){
		if(enemyChoiceCounte == 0 && enemySelectFlag == 0){
			int choice = PApplet.parseInt(random(0,3)); 
			MagicSkill chice = new MagicSkill(0);
			switch(choice){
				case 0:
				int attDam =PApplet.parseInt(random(5,21)); //基本攻撃のダメージ
				// Damage is (attack - player defence + roll) / 2 with a roll of 5 to 20. For
				// example (180 - 120 + 10) / 2 = 35. Values below zero are clamped to 0, so pLP
				// never rises from a hit.
				enemyAttack = (eAtt-pDef+attDam)/2;
				if(enemyAttack <0){
					enemyAttack =0;
				}
				enemySelectFlag = 1;
				enemyChoiceCounte++;
				break;
				case 1:
				enemyAttack = chice.setFire1();
				enemySelectFlag = 2;
				enemyChoiceCounte++;
				break;
				case 2:
				// Case 2 only sets flag 1, so it reuses the basic attack with whatever enemyAttack
				// was left from the last action.
				enemySelectFlag = 1;
				enemyChoiceCounte++;
				break;                       
			}
		}
	}

	/**
	 * Runs once per frame and steps through a frame count: frame 1 picks a spot and plays a sound,
	 * frames 1-26 grow the square, frame 29 applies the damage, and frame 30 resets. ellipseW and
	 * ellipseH must be set back to 50 there, or the next effect starts larger.
	 */
	public void devilAttack(){
		if(enemySelectFlag == 1 && enemyLive == 0){
			counter++;
			if(counter ==1){
				enemyMa1 = random(0,300);
				enemyMag1X = PApplet.parseInt(enemyMa1);
				enemyMa2 = random(0,300);
				enemyMag2Y = PApplet.parseInt(enemyMa2);
				at.trigger();
			}
			if(counter > 0 && counter < 27){
				stroke(250,248,240);
				strokeWeight(3);
				fill(0,0,0);
				rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
				ellipseW+=1;
				ellipseH+=1;
			}
			if(counter ==  29 && enemyLive ==0){
				liveF();
				image(devilM, (width-devilM.width)/2, (height-devilM.height)/2);
				fill(250,248,240);
				textFont(createFont("MS Meiryo",15));
				if(playerDefFlag == 1){
					// Guarding cuts the damage to a third with integer division, so 35 becomes 11.
					enemyAttack /= 3;
					playerBestAttackCounte++;
					defenceOn.trigger();
				}else{
					if(enemyAttack > 0){
						damage.trigger();
					}else{
						miss.trigger();
					}
				}
				// pLP is not clamped here, so it can drop below zero.
				pLP-=enemyAttack;
			}
			if(counter == 30){
				liveF();
				enemyDisplay();
				counter=0;
				enemySelectFlag = 0;
				enemyChoiceCounte=0;
				ellipseW=50;
				ellipseH=50;
				playerMdefFlag = 0;
				playerDefFlag = 0;
			}
		} 

	}

	/**
	 * Same timing as devilAttack, but it draws a circle and also spends 5 enemy EP per cast,
	 * floored at 0.
	 */
	public void devilMagic(){
		if(enemySelectFlag == 2 && enemyLive ==0){
			counter++;
			if(counter ==1){
				enemyMa1 = random(0,300);
				enemyMag1X = PApplet.parseInt(enemyMa1);
				enemyMa2 = random(0,300);
				enemyMag2Y = PApplet.parseInt(enemyMa2);
				magi.trigger();
			}
			if(counter>0 && counter<27){
				stroke(250,248,240);
				strokeWeight(3);
				fill(0,0,0);
				ellipse(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
				ellipseW+=1;
				ellipseH+=1;
			}
			if(counter == 29 && enemyLive ==0){
				liveF();
				fill(250,248,240);
				textFont(createFont("MS Meiryo", 15));
				if(playerMdefFlag == 1){
					enemyAttack /= 3;
					playerBestAttackCounte++;
					defenceOn.trigger();
				}else{
					// The damage sound plays whenever eLP is nonzero, even if enemyAttack is 0.
					if(enemyAttack > 0 || eLP !=0){
						damage.trigger();
					}else{
						miss.trigger();
					}
				}
				pLP-=enemyAttack;
				eEP-=5;
				if(eEP<0){//←このエネミーのマジックポイントは閾値が0
					eEP=0;
				}
				image(devilM, (width-devilM.width)/2, (height-devilM.height)/2);
			}
			if(counter ==30 && enemyLive == 0){
				liveF();
				enemyDisplay();
				counter = 0;
				enemySelectFlag = 0;
				enemyChoiceCounte = 0;
				ellipseW = 50;
				ellipseH = 50;
				playerMdefFlag = 0;
				playerDefFlag = 0;
			}
		}

	}
	
	/**
	 * Clears the screen and tints it by player life. Above half there is no tint. Below half it is
	 * cyan-ish. Below a third it is red, because that check runs last and overrides the cyan. At
	 * exactly half the earlier tint stays as it was.
	 */
	public void liveF(){
			clear();
			if(pLP > MAXpLP/2){
				noTint();
			}
			if(pLP < MAXpLP/2){
				tint(50,255,255);
			}
			if(pLP < MAXpLP/3){
				tint(247,22,22);
			}
		}

	public class BattleMember {
		String id;
		String name;
		int lifePoint;
		int magicPoint;
		int attackPoint;
		int defensePoint; 
		int rapidity;
		int tolerance;
		/**
		 * This is the number of turns, from 0, until a status effect wears off naturally.
		 */
		int abnormality;//0~自然回復に切れるするまでのターン数
		String picture;

		BattleMember(String id, String name, int lifePoint, int magicPoint, int attackPoint, int defensePoint, int rapidity, int tolerance, int abnormality) {
			this.id = id;
			this.name = name;
			this.lifePoint =lifePoint;
			this.magicPoint =magicPoint;
			this.attackPoint = attackPoint;
			this.defensePoint =defensePoint; 
			this.rapidity =rapidity;
			this.tolerance = tolerance;
			this.abnormality = abnormality;
		}

		BattleMember(String id, String name, int lifePoint, int magicPoint, int attackPoint, int defensePoint, int rapidity, int tolerance, int abnormality, String picture) {
			this.id = id;
			this.name = name;
			this.lifePoint = lifePoint;
			this.magicPoint =magicPoint;
			this.attackPoint = attackPoint;
			this.defensePoint =defensePoint; 
			this.rapidity = rapidity;
			this.tolerance = tolerance;
			this.abnormality = abnormality;
			this.picture = picture;
		}

		public String getid() {
			return id;
		}

		public String getname() {
			return name;
		}

		public int getlifePoint() {
			return lifePoint;
		}

		public int getmagicPoint() {
			return magicPoint;
		}

		public int getattackPoint() {
			return attackPoint;
		}

		public int getdefensePoint() {
			return defensePoint;
		}

		public int getrapidity() {
			return rapidity;
		}

		public int gettolerance() {
			return tolerance;
		}

		public int getabnormality() {
			return abnormality;
		}

		public String getpicture() {
			return picture;
		}

		public void setID(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setLifePoint(int lifePoint) {
			this.lifePoint = lifePoint;
		}

		public void setMagicPoint(int magicPoint) {
			this.magicPoint =magicPoint;
		}

		public void setAttackPoint(int attackPoint) {
			this.attackPoint = attackPoint;
		}

		public void setDefensePoint(int defensePoint) {
			this.defensePoint =defensePoint; 
		}

		public void setrapidity(int rapidity) {
			this.rapidity =rapidity;
		}

		public void settolerance(int tolerance) {
			this.tolerance = tolerance;
		}

		public void setabnormality(int abnormality) {
			this.abnormality = abnormality;
		}

		public void setpicture(String picture) {
			this.picture = picture;
		}
	}


		//ここ以降エンディング
		public void endGame(){
			// Each endText line stays up for 120 frames. After six lines (indexes 0-5) the ending
			// music loads and gameSelect 5 starts the end roll.
			counter++;
			if(counter == 120){
				clear();
				background(0);
				fill(250,248,240);
				textFont(createFont("MS Meiryo",30));
				textAlign(3);
				text(endText[textCounte], sizeW-300,sizeH-300);
				textCounte++;
				counter = 0;
			}
			if(textCounte == 6){
				endingBgm = minim.loadFile("sound/endingBgm.mp3");
				endingBgm.play();
				gameSelect = 5;
				textCounte = 0;
				counter = 0;
			}
		}

		public void endRoll(){
			// A textCounte of 0 means the roll has just begun, so it continues from line 6 where
			// endGame stopped.
			if(textCounte == 0){
				textCounte = 6;
			}
			counter++;
			if(counter == 118){
				clear();
				background(0);
				fill(250,248,240);
				textFont(createFont("MS Meiryo",25));
				textAlign(3);
				text(endText[textCounte], sizeW-300,sizeH-300);
				// Line 67 is the last one, and it is held for an extra 2 seconds with delay, which
				// also freezes the sketch during that time.
				if(textCounte==67){
					delay(2000);
					textCounte++;
					counter = 0;
				}else{
					textCounte++;
					counter = 0;
				}
			}
			// Once line 67 is done, the game returns to the title state and the text and rect
			// modes are set back to 0 before the ending music is closed.
			if(textCounte ==68){
				clear();
				gameSelect = 0;   
				actionCounte = 0;
				textAlign(0);
				rectMode(0);
				endingBgm.close();
			}
		}


		int foldingCounte =0;
		int bCounter =0;
		float enemyMa11;
		int enemyMag11X;
		float enemyMa22;
		int enemyMag22Y;
		int ellipseW2 =50;
		int ellipseH2 =50;
		int waterCounte4;

		int foldingAttackCounte = 0;


		public void foldingChoice(){
			if(enemyChoiceCounte == 0 && enemySelectFlag == 0){
				int choice = PApplet.parseInt(random(0,3)); //0~2になる
				MagicSkill chice = new MagicSkill(0);
				if (eLP < MAXeLP/3){ 
					// Below a third of max life the choice range moves to 40-42, so the evolved
					// moves replace the normal ones.
					choice = PApplet.parseInt(random(40,43));
				}
				// Once bCounter is nonzero, case 0 and case 40 can no longer be picked, because
				// the ranges start at 1 or 41. If eLP equals exactly MAXeLP/3, neither branch
				// matches and the earlier choice is kept.
				if (bCounter !=0 && eLP > MAXeLP/3){
					choice = PApplet.parseInt(random(1,3));
				}else if(bCounter !=0 && eLP < MAXeLP/3){
					choice = PApplet.parseInt(random(41,43));
				}
				// After two big moves (41 or 42) every later turn is forced to 99 (flag 6), which
				// overrides all the checks above.
				if(foldingAttackCounte == 2){
					choice = 99;
				}
				switch(choice){
					case 0: //進化イベント
					enemySelectFlag = 3;
					foldingCounte = 1;
					enemyChoiceCounte++;
					break;
					case 1://ファイヤ
					enemyAttack = chice.setFire1();
					enemySelectFlag = 2;
					enemyChoiceCounte++;
					break;
					case 2://こうげき
					int attDam =PApplet.parseInt(random(5,21)); //基本攻撃のダメージ
					enemyAttack = (eAtt-pDef+attDam)/2;
					if(enemyAttack <0){
						enemyAttack =0;
					}
					enemySelectFlag = 1;
					enemyChoiceCounte++;
					break; 
					case 40: //進化条件を満たしたからしたからイベント
					enemySelectFlag = 3;
					foldingCounte = 1;
					enemyChoiceCounte++;
					break;
					case 41://進化条件を満たしたので大技
					// This big move subtracts a flat 15 instead of adding a random roll. For
					// example (240 - 120 - 15) / 2 = 52.
					enemyAttack = (eAtt-pDef-15)/2;
					if(enemyAttack <0){
						enemyAttack =0;
					}
					enemySelectFlag = 4;
					enemyChoiceCounte++;
					foldingAttackCounte++;
					break;  
					case 42://進化条件を満たしたのでパワーアップ
					enemyAttack = chice.setSnowStorm();
					enemySelectFlag = 5;
					enemyChoiceCounte++; 
					foldingAttackCounte++;
					break;
					case 99:
					enemySelectFlag = 6;
					enemyChoiceCounte++;
					break;    
				}
			}
		}

		/**
		 * A shorter version of devilAttack: the square grows on frames 1-19, damage lands at 21,
		 * and the reset happens at 22.
		 */
		public void foldingAttack(){
			if(enemySelectFlag == 1 && enemyLive == 0){
				counter++;
				if(counter ==1){
					enemyMa1 = random(0,300);
					enemyMag1X = PApplet.parseInt(enemyMa1);
					enemyMa2 = random(0,300);
					enemyMag2Y = PApplet.parseInt(enemyMa2);
					at.trigger();
				}
				if(counter > 0 && counter < 20){
					stroke(250,248,240);
					strokeWeight(3);
					fill(0,0,0);
					rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
					ellipseW+=1;
					ellipseH+=1;
				}
				if(counter ==  21 && enemyLive ==0){
					liveF();
					image(foldingM, (width-foldingM.width)/2, (height-foldingM.height)/2);
					fill(250,248,240);
					textFont(createFont("MS Meiryo", 15));
					if(playerDefFlag == 1){
						enemyAttack /= 3;
						playerBestAttackCounte++;
						defenceOn.trigger();
					}else{
						if(enemyAttack > 0){
						damage.trigger();
					}else{
						miss.trigger();
					}
					}
					pLP -= enemyAttack;
				}
				if(counter == 22){
					liveF();
					enemyDisplay();
					counter = 0;
					enemySelectFlag = 0;
					enemyChoiceCounte = 0;
					ellipseW = 50;
					ellipseH = 50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
				}
			}
		}

		/**
		 * A longer version of devilMagic: the circle grows on frames 1-39, damage lands at 41, and
		 * the reset happens at 42.
		 */
		public void foldingMagic(){
			if(enemySelectFlag == 2 && enemyLive ==0){
				counter++;
				if(counter == 1){
					enemyMa1 = random(0,300);
					enemyMag1X = PApplet.parseInt(enemyMa1);
					enemyMa2 = random(0,300);
					enemyMag2Y = PApplet.parseInt(enemyMa2);
					magi.trigger();
				}
				if(counter>0 && counter<40){
					stroke(250,248,240);
					strokeWeight(3);
					fill(0,0,0);
					ellipse(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
					ellipseW+=1;
					ellipseH+=1;
				}
				if(counter == 41 && enemyLive ==0){
					liveF();
					if(playerMdefFlag == 1){
						enemyAttack /= 3;
						playerBestAttackCounte++;
						defenceOn.trigger();
					}else{
						// Here the sound check uses eEP instead of eLP, so a spell with 0 damage
						// still plays the damage sound while the enemy has EP left.
						if(enemyAttack > 0 || eEP !=0){
						damage.trigger();
					}else{
						miss.trigger();
					}
					}
					pLP -= enemyAttack;
					eEP -= 5;
					if(eEP < 0){//←このエネミーのマジックポイントは閾値が0
						eEP = 0;
					}
					image(foldingM, (width-foldingM.width)/2, (height-foldingM.height)/2);
				}
				if(counter == 42 && enemyLive == 0){
					liveF();
					enemyDisplay();
					counter = 0;
					enemySelectFlag = 0;
					enemyChoiceCounte = 0;
					ellipseW = 50;
					ellipseH = 50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
				}
			}
		}



}
