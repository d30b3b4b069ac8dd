import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Processing sketch for one boss stage. Each romati* method checks its own flags itself and is
 * meant to be called every frame; one shared counter times whichever enemy action is running, so
 * it must be back at 0 whenever enemySelectFlag returns to 0.
 */
public class honoo extends PApplet {
	
	Minim minim;
	
	AudioSample kaihukuMAX;
	AudioSample damage;
	AudioSample defenceOn;
	AudioSample romatiV;
	AudioSample magicK;
	AudioSample romatiDD;
	AudioSample thunderV;
	AudioSample ultraAttack;
	AudioSample romatiBigBan;
	AudioSample romatiFFF;
	AudioSample foldingV;
	AudioSample miss;
	
	AudioPlayer battle5Bgm;
	AudioPlayer battle6Bgm;

	int sizeW=600;	
	int sizeH=600;
	
	
	PImage iseki;
	PImage mihuru;
	PImage monkeybrain;	
	PImage monkeybrainM;
	PImage monkeybrainD;
	PImage monkeybrainE;
	PImage apnea;	
	PImage apneaM;
	PImage apneaD;
	PImage apneaE;
	PImage apneaF;
	PImage folding;	
	PImage foldingM;
	PImage foldingD;
	PImage foldingE;
	PImage foldingF;
	PImage foldingY;
	PImage romatiM;
	PImage romatiD;
	PImage romatiE;
	PImage romatiF;
	PImage romatiY;
	PImage romatiZ;
	PImage romatiZZ;
	PImage devil;
	PImage devilM;
	PImage devilD;
	
	int enemyLive=0;


	String mainText[];


	PImage water[];
	PImage hoshi[];
	PImage magicD[];
	PImage romatiC[];
	PImage thunder[];
	PImage Rbaku[];
	PImage ikaduti[];
	PImage roma[];
	PImage barrier[];
	PImage snow[];
	PImage sun[];
	PImage poison[];


	int counter;

	int actionCounte=0;

	int enemyChoiceCounte=0;
	int enemySelectFlag = 0;

	int ellipseW=50,ellipseH=50;

	int pLP,pAb;
	int MAXpLP;

	
	int eLP,eEP;
	int MAXeLP;
	int enemyAttack=0;

	int ellipseW2=50,ellipseH2=50;

	int textCounte=0;

	int playerDefFlag=0;
	int playerMdefFlag=0;
	int playerBestAttackCounte = 0;

	int gameTurn;

		// Releases the images of the stage given by gameTurn
		public void haiki(){
			switch(gameTurn){
			case 0:
				devil=null;
				devilM=null;
				devilD=null;
				break;
			case 1:
				monkeybrain=null;
				monkeybrainM=null;
				monkeybrainD=null;
				monkeybrainE=null;
				break;
			case 2:
				apnea=null;
				apneaM=null;
				apneaD=null;
				apneaE=null;
				apneaF=null;
				water=null;
				break;
			case 3:
				folding=null;
				foldingM=null;
				foldingD=null;
				foldingE=null;
				foldingF=null;
				foldingY=null;
				barrier=null;
				snow=null;
				break;
			case 5:
				romatiM=null;
				romatiD=null;
				romatiE=null;
				romatiF=null;
				romatiY=null;
				romatiZ=null;
				romatiZZ=null;
				sun=null;
				roma=null;
				hoshi=null;
				Rbaku=null;
				poison=null;
				ikaduti=null;
				romatiC=null;
				thunder=null;
				magicD=null;
				break;
			default:
				break;
			}
		}

		int romatiEventFlag=0;
		int romatiEventCounter=0;
		int romatiEventCounter2=0;
		int romatiEventCounter3=0;

		/**
		 * Opening effect, frames 0-9: magicD[0..9] are drawn one per frame, so magicD needs at
		 * least 10 entries. The sound plays only on the first frame.
		 */
		public void romatiEncounte(){
			if(romatiEventFlag==0 && romatiEventCounter<10){

				if(romatiEventCounter==0){
					magicK.trigger();
				}

				liveF();
				iseki.resize(sizeW, sizeH);
				image(iseki, (sizeW-600), (sizeH-600));

				filter(POSTERIZE,5);
				
				image(magicD[romatiEventCounter],(width-magicD[romatiEventCounter].width)/2, (height-magicD[romatiEventCounter].height)/2+150);
				romatiEventCounter++;
			}
		}

		/**
		 * Second step. It starts only once romatiEventCounter has stopped at 10. The romatiC
		 * frames 0-5 rise 25 pixels per frame, from +125 down to centred. The counter stops at 8,
		 * and that value hands off to romatiEncounte3.
		 */
		public void romatiEncounte2(){
			if(romatiEventFlag==0&& romatiEventCounter==10){
				
				// The sound is tied to frame 1, not 0, so it lines up with the first drawn frame
				// after the circle is complete.
				if(romatiEventCounter2==1){
					romatiDD.trigger();
				}
				
				if(romatiEventCounter2<8){
					liveF();
					iseki.resize(sizeW, sizeH);
					image(iseki, (sizeW-600), (sizeH-600));

					filter(POSTERIZE,5);
					
					image(magicD[9],(width-magicD[9].width)/2, (height-magicD[9].height)/2+150);

					if(romatiEventCounter2==2){
						image(romatiC[0],(width-romatiC[0].width)/2, (height-romatiC[0].height)/2+125);
					}else if(romatiEventCounter2==3){
						image(romatiC[1],(width-romatiC[1].width)/2, (height-romatiC[1].height)/2+100);
					}else if(romatiEventCounter2==4){
						image(romatiC[2],(width-romatiC[2].width)/2, (height-romatiC[2].height)/2+75);
					}else if(romatiEventCounter2==5){
						image(romatiC[3],(width-romatiC[3].width)/2, (height-romatiC[3].height)/2+50);
					}else if(romatiEventCounter2==6){
						image(romatiC[4],(width-romatiC[4].width)/2, (height-romatiC[4].height)/2+25);
					}else if(romatiEventCounter2==7){
						image(romatiC[5],(width-romatiC[5].width)/2, (height-romatiC[5].height)/2);
					}
				}
				if(romatiEventCounter2<8){
					romatiEventCounter2++;
				}
			}
		}

		/**
		 * Frames 0-7 show thunder; frames 8-29 hold the last pose. At frame 30 the event flag
		 * moves on to the talk scene, and actionCounte=8 hands control back.
		 */
		public void romatiEncounte3(){
			if(romatiEventFlag==0 && romatiEventCounter2==8){
				
				if(romatiEventCounter3==0 || romatiEventCounter3==1){
					thunderV.trigger();
				}
				
				if(romatiEventCounter3<8){
					liveF();
					iseki.resize(sizeW, sizeH);
					image(iseki, (sizeW-600), (sizeH-600));

					filter(POSTERIZE,5);
					
					image(magicD[9],(width-magicD[9].width)/2, (height-magicD[9].height)/2+150);
					image(romatiC[5],(width-romatiC[5].width)/2, (height-romatiC[5].height)/2);
					image(thunder[romatiEventCounter3],-100,0);	
					image(thunder[romatiEventCounter3],300,0);	
				}

				if(romatiEventCounter3>=8){
					liveF();
					iseki.resize(sizeW, sizeH);
					image(iseki, (sizeW-600), (sizeH-600));

					filter(POSTERIZE,5);
					
					image(magicD[9],(width-magicD[9].width)/2, (height-magicD[9].height)/2+150);
					image(romatiC[5],(width-romatiC[5].width)/2, (height-romatiC[5].height)/2);
				}

				romatiEventCounter3++;

				if(romatiEventCounter3==30){
					romatiEventFlag=1;
					actionCounte=8;
				}
			}
		}

		public void romatiTalk(){
			if(romatiEventFlag==1){
				// 0 is treated as "not set yet", so the line index is fixed once at 679 when the
				// talk starts. This relies on textCounte being 0 on entry.
				if(textCounte==0){
					textCounte=669+10;
				}
				liveF();
				
				iseki.resize(sizeW, sizeH);
				image(iseki, (sizeW-600), (sizeH-600));

				filter(POSTERIZE,5);
				

				image(romatiC[5],(width-romatiC[5].width)/2, (height-romatiC[5].height)/2);
				fill(250,248,240);
				textFont(createFont("MS Meiryo",30));
				textAlign(CENTER);
				text(mainText[textCounte],(sizeW-300),(sizeH-100));
			}
		}

		int sunCounte=0;
		int poisonCounte=0;
		int counterR2=0;

		int romatiBattleCounte=0;
		int romatiAttackCounte2=0;

		String ore[] = {"闇は","光に","屈しない",};

		/**
		 * Runs only once per turn, guarded by enemyChoiceCounte and enemySelectFlag. Scripted
		 * stages override the random pick. Stage 0 waits until enemy LP falls below half, for
		 * example 499 of 1000. Stages 1-4 run in order. Stage 5 picks randomly from 3-5. Any stage
		 * outside these uses the random value 0-2.
		 */
		public void romatiChoice(){


			if(enemyChoiceCounte==0 && enemySelectFlag==0){
				int yaban=PApplet.parseInt(random(0,3));

				MagicSkill m5 = new MagicSkill(0);



				if(eLP < (MAXeLP/2) &&romatiBattleCounte==0){
					yaban=97;
				}else if(romatiBattleCounte==1){
					yaban=98;
				}else if(romatiBattleCounte==2){
					yaban=99;
				}else if(romatiBattleCounte==3){
					yaban=100;
				}else if(romatiBattleCounte==4){
					yaban=101;
				}else if(romatiBattleCounte==5){
					yaban=PApplet.parseInt(random(3,6));
				}
				// After three stage-5 attacks, the next pick is forced to case 6. Case 6 does not
				// bump enemyChoiceCounte, and romati444 later resets romatiAttackCounte2.
				if(romatiAttackCounte2==3){
					yaban=6;
				}
				

				switch(yaban){
				case 0:
					enemyAttack=m5.setFire2();
					enemySelectFlag=1;
					enemyChoiceCounte++;
					break;
				case 1:
					enemyAttack=m5.setSnowStorm();
					enemySelectFlag=2;
					enemyChoiceCounte++;
					break;
				case 2:
					enemySelectFlag=3;
					enemyChoiceCounte++;
					break;
				case 3:
					enemyAttack=m5.setfatima();
					enemySelectFlag=4;
					enemyChoiceCounte++;
					romatiAttackCounte2++;
					break;
				case 4:
					enemyAttack=m5.setFire2();
					enemySelectFlag=5;
					enemyChoiceCounte++;
					romatiAttackCounte2++;
					break;
				case 5:
					enemyAttack=m5.setSnowStorm();
					enemySelectFlag=6;
					enemyChoiceCounte++;
					romatiAttackCounte2++;
					break;
				// enemySelectFlag=7 alone is enough to stop re-choosing until romati444 finishes.
				case 6:
					enemySelectFlag=7;
					break;
				case 97:
					enemySelectFlag=97;
					enemyChoiceCounte++;
					break;
				case 98:
					enemySelectFlag=98;
					enemyChoiceCounte++;
					break;
				case 99:
					enemySelectFlag=99;
					enemyChoiceCounte++;
					break;
				case 100:
					enemySelectFlag=100;
					enemyChoiceCounte++;
					break;
				case 101:
					enemySelectFlag=101;
					enemyChoiceCounte++;
					break;
				}
			}
		}

		/**
		 * Pause move: 25 frames of wait, then a full turn reset, which also clears the player's
		 * guard flags.
		 */
		public void romati444(){

			if(enemySelectFlag==7 && enemyLive==0) {


				counter++;
				

				if(counter==1){
					foldingV.trigger();
					image(romatiZZ,(width-romatiZZ.width)/2, (height-romatiZZ.height)/2);
				}

				
				if(counter==26 && enemyLive==0){
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					romatiAttackCounte2=0;
					playerMdefFlag = 0;
					playerDefFlag = 0;
				}
			}
		}

		public void romatiTalkEvent(){

			

			if(enemySelectFlag==97 && enemyLive==0) {

				counter++;
				
				if(counter==1){
					romatiV.trigger();
					actionCounte=11;
				}

				// Frames 2-19 show the first line and frames 20-39 the second. At 10 fps each line
				// lasts about 2 seconds.
				if(counter>=2 && counter<20){
					noTint();
					clear();
					enemyDisplay();
					
					fill(250,248,240);
					textFont(createFont("MS Meiryo",30));
					textAlign(CENTER);
					text("「やりおるではないか」",(sizeW-300),(sizeH-100));
				}
				if(counter>=20 && counter<40){
					clear();
					enemyDisplay();
					fill(250,248,240);
					textFont(createFont("MS Meiryo",30));
					textAlign(CENTER);
					text("「こうなれば我が奥義を食らうがいい！」",(sizeW-300),(sizeH-100));
				}
				if(counter==40){
					clear();
					enemyDisplay();
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					ellipseW=50;ellipseH=50;;
					ellipseW2=50;ellipseH2=50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					// Each scripted event finishes by moving romatiBattleCounte forward one step.
					// This is the only way romatiChoice reaches the next scripted pick.
					romatiBattleCounte=1;
				}

			}
		}

		public void romatiTalkEvent2(){



			if(enemySelectFlag==98 && enemyLive==0) {

				// Drops to 1 fps so that each roma tile stays on screen for a second.
				// frameRate(10) must be restored at counter 10, or the rest of the game stays
				// slowed down.
				if(counter<8){
					frameRate(1);

					textFont(createFont("MS Meiryo",60));
					fill(0,0,0);
					if(counter==0){
						romatiFFF.trigger();
						image(roma[0],72,(height-roma[0].height)/2-90);
					}
					else if(counter==1){
						romatiFFF.trigger();
						image(roma[1],170,(height-roma[1].height)/2-90);
					}
					else if(counter==2){
						romatiFFF.trigger();
						image(roma[2],268,(height-roma[2].height)/2-90);
					}
					else if(counter==3){
						romatiFFF.trigger();
						image(roma[3],370,(height-roma[3].height)/2-90);
					}
					else if(counter==4){
						romatiFFF.trigger();
						image(roma[4],72,(height-roma[4].height)/2);
					}
					else if(counter==5){
						romatiFFF.trigger();
						image(roma[5],180,(height-roma[5].height)/2);
					}
					else if(counter==6){
						romatiFFF.trigger();
						image(roma[6],268,(height-roma[6].height)/2);
					}
					else if(counter==7){
						romatiFFF.trigger();
						image(roma[7],360,(height-roma[7].height)/2);
					}
				}

				counter++;

				// Frames 8 and 9 show nothing new; they only give a two-second pause before the
				// reset.
				if(counter==10){
					frameRate(10);
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					ellipseW=50;ellipseH=50;;
					ellipseW2=50;ellipseH2=50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=2;
				}

			}
		}

		public void romatiUltraAttack(){

			if(enemySelectFlag==99 && enemyLive==0) {
				
				if(counter==0){
					ultraAttack.trigger();
				}


				// hoshi is indexed by counter, so it needs 20 entries. Frames 20-44 are an idle
				// tail until the reset.
				if(counter>=0 && counter<20){
					clear();
					enemyDisplay();
					hoshi[counter].resize(sizeW, sizeH);
					image(hoshi[counter], (sizeW-600), (sizeH-600));
				}
				counter++;

				if(counter==45){
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					ellipseW=50;ellipseH=50;;
					ellipseW2=50;ellipseH2=50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=3;
				}

			}
		}

		public void romatiBakuhatsu(){

			if(enemySelectFlag==100 && enemyLive==0) {
				
				if(counter==0){
					romatiBigBan.trigger();
				}

				// Rbaku needs 10 entries.
				if(counter>=0 && counter<10){
					clear();
					background(0);
					Rbaku[counter].resize(sizeW, sizeH);
					image(Rbaku[counter], (sizeW-600), (sizeH-600));
				}
				counter++;
				
				if(counter==20){
					// Leaves the player alive at exactly 1 LP with pAb at 0; the rescue scene in
					// romatiTalkEvent3 then restores the LP.
					pAb=0;
					pLP=1;
					liveF();
					enemyDisplay();
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=4;
				}
			}
		}

		public void romatiTalkEvent3(){
			if(enemySelectFlag==101 && enemyLive==0) {
				fill(250,248,240);
				textFont(createFont("MS Meiryo",30));
				textAlign(CENTER);

				// Each branch matches one exact frame, so text drawn there stays on screen until
				// something else is drawn over it.
				if(counter==0){
					text("「お主もこれで終わりだな」",(sizeW-300),(sizeH-100));
				}else if(counter==20){
					liveF();
					iseki.resize(sizeW, sizeH);
					image(iseki, (sizeW-600), (sizeH-600));

					filter(POSTERIZE,5);
					image(mihuru,(width-mihuru.width)/2, (height-mihuru.height)/2);
					text("「待って！」",(sizeW-300),(sizeH-100));
				}else if(counter==40){
					liveF();
					iseki.resize(sizeW, sizeH);
					image(iseki, (sizeW-600), (sizeH-600));

					filter(POSTERIZE,5);
					image(mihuru,(width-mihuru.width)/2, (height-mihuru.height)/2);
					text("「これを使って！」",(sizeW-300),(sizeH-100));
				}else if(counter==45){
					kaihukuMAX.trigger();
					pLP = MAXpLP;
				}else if(counter==46){
					// Frame 46 closes the old music player and starts a new looping track. After
					// this, battle5Bgm must not be used again.
					battle5Bgm.close();
					
					battle6Bgm = minim.loadFile("sound/06Battle.mp3");
					battle6Bgm.loop();
				}else if(counter==65){
					liveF();
					enemyDisplay();
					text("「ちょこざい真似を！」",(sizeW-300),(sizeH-100));
				}else if(counter==85){
					liveF();
					enemyDisplay();
					romatiFFF.trigger();
					text("おのれ！",(sizeW-300),(sizeH-100));
				}else if(counter==105){
					liveF();
					enemyDisplay();
					romatiFFF.trigger();
					fill(250,248,240);
					textFont(createFont("MS Meiryo",80));
					textAlign(CENTER);
					text("おのれぇ！",(sizeW-300),(sizeH-100));
				}
				counter++;
				if(counter==130){
					liveF();
					enemyDisplay();
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=5;
					// Stage 5 makes romatiChoice use its random pool (cases 3-5) from now on.
					actionCounte = 10;
				}
			}
		}

		public void romatiMagic2(){

			if(enemySelectFlag==4 && enemyLive==0) {

				counter++;
				if(counter==1){
					thunderV.trigger();
				}

				// The lightning frame advances every 4 frames, showing ikaduti[0..4] across frames
				// 4-20. sunCounte is reset at frame 22.
				if(counter==4 || counter==8 ||counter==12 ||counter==16 ||counter==20){ 

					liveF();
					enemyDisplay();
					image(ikaduti[sunCounte],(width-ikaduti[sunCounte].width)/2, (height-ikaduti[sunCounte].height)/2);
					sunCounte++;

					cleate();
				}

				if(counter==21 && enemyLive==0){
					liveF();
					if(playerMdefFlag==1){
						// Magic guard cuts damage by integer division, for example 50 becomes 16.
						enemyAttack/=3;
						playerBestAttackCounte++;
						defenceOn.trigger();
					}else{
						// The miss sound plays only when there is no damage and the enemy EP is
						// already 0.
						if(enemyAttack<=0&& eEP==0){
							miss.trigger();
						}
						else{
							damage.trigger();
						}	
					}

					pLP -= enemyAttack;

					// Each cast costs 10 EP, and EP is clamped so it never goes below 0.
					eEP -= 10;
					if(eEP <0){
						eEP = 0;
					}
					image(romatiF,(width-romatiF.width)/2, (height-romatiF.height)/2);

				}
				if(counter==22 && enemyLive==0){
					liveF();
					enemyDisplay();
					counter=0;
					sunCounte=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					playerMdefFlag = 0;
					playerDefFlag = 0;
				}
			}
		}
}
