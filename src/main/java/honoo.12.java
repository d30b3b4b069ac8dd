import ddf.minim.AudioPlayer;
import ddf.minim.Minim;

import java.util.ArrayList;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet{

	Minim minim;
	AudioPlayer openingBgm;

	int sizeW = 600;//画面サイズの調整
	int sizeH = 600;

	PImage one;
	PImage two;
	PImage moon;
	PImage mori2;
	PImage sougen;
	PImage mizuumi;
	PImage danro;
	PImage moriyuki;
	PImage kyoukai;
	PImage iseki;
	PImage loie;
	PImage mihuru;
	PImage apnea;
	PImage folding;
	PImage romati;

	String[] fieldText;
	String[] mainText;

	/**
	 * Positions are offsets from the window size, e.g. oneX = 600-100 = 500 and oneY = 600-550 =
	 * 50.
	 */
	int oneX = sizeW-100;
	int oneY = sizeH-550;
	int twoX = sizeW-100;
	int twoY = sizeH-450;

	int actionCounte = 0;
	int mainGameSelect =0;

	ArrayList<BattleMember> enemylist = new ArrayList<BattleMember>();
	int eLP;
	String eId;/*英語ID*/
	int eEP;
	String eNa;/*日本語名*/
	int eAtt;/*アタックポイント*/
	int MAXeLP;
	int eDef;/*ディフェンスポイント*/
	int MAXeAtt;
	int eRap;/*動きすばやさ*/
	int eTor;/*状態異常耐性*/
	int eAb;/*状態異常を受ける可能性*/

	int textCounte = 0;

	int gameTurn;
	int gameOverCounte ;
	int battleEndCounte = 0 ;

	//ターンごとの背景と立ち絵を会話の行番号に合わせて描画する
	public void fieldEvent() {

		clear();
		background(0);

		// Each turn's dialogue starts at its own index in mainText. A counter of 0 means the turn
		// was just entered, so cases 1 to 5 jump to their first line (83, 219, 388, 566, 701) on
		// the first frame. Case 0 starts at index 0.
		switch(gameTurn) {
		case 0:

			// resize changes the PImage itself. Resizing to the window size each frame keeps it
			// 600 by 600, so drawing it at (sizeW-600, sizeH-600) = (0, 0) fills the screen.
			mori2.resize(sizeW,sizeH);
			image(mori2,sizeW-600,sizeH-600);
			// filter() acts on the whole canvas drawn so far. The background must come first and
			// the frame and portrait after it, or they would be grayed and posterized too.
			filter(GRAY);
			filter(POSTERIZE,5);

			if(textCounte>=14) {
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				// In CENTER mode (sizeW-300, sizeH-300) = (300, 300) is the window centre, so this
				// 600 by 200 band spans the full width behind the portrait.
				rect(sizeW-300,sizeH-300,600,200);
				// Subtracting the image size from the window size and halving centres the portrait
				// whatever its size, e.g. (600-200)/2 = 200 for a 200 pixel wide image.
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}

			fill(250,248,240);
			textFont(createFont("MS Meiryo", 30));
			textAlign(CENTER);
			// mainText is read directly with textCounte, so the array must hold every index a turn
			// can reach (up to at least 832 in turn 5), or this throws.
			text(mainText[textCounte],sizeW-300,sizeH-100);
			// This is set on every frame while the dialogue is shown, so other code that changes
			// actionCounte is overwritten on the next frame.
			actionCounte = 6;

			break;
		case 1:
			if(textCounte==0) {
				textCounte = 83;
				// This runs only on the first frame of turn 1, because textCounte is set to 83
				// just above. The music is therefore loaded and looped once.
				openingBgm = minim.loadFile("sound/opening.mp3");
				openingBgm.loop();

			}

			if(textCounte>=83 &&textCounte<111) {
				matiCreate();
			}else if(textCounte>=111) {
				mori2.resize(sizeW,sizeH);
				image(mori2,sizeW-600,sizeH-600);
				filter(GRAY);
				filter(POSTERIZE,5);
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				rect(sizeW-300,sizeH-300,600,200);
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}

			fill(250,248,240);
			textFont(createFont("MS Meiryo", 30));
			textAlign(CENTER);
			text(mainText[textCounte],sizeW-300,sizeH-100);
			actionCounte = 6;

			break;
		case 2:
			if(textCounte==0) {
				textCounte = 219;
			}

			if(textCounte>=219&&textCounte<268) {
				sougen.resize(sizeW,sizeH);
				image(sougen,sizeW-600,sizeH-600);
			}

			if(textCounte>=236&&textCounte<268) {
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				rect(sizeW-300,sizeH-300,600,200);
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}

			if(textCounte>=268&&textCounte<294) {
				mori2.resize(sizeW,sizeH);
				image(mori2,sizeW-600,sizeH-600);
				filter(GRAY);
				filter(POSTERIZE,5);
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				rect(sizeW-300,sizeH-300,600,200);
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}

			if(textCounte>=294) {
				mizuumi.resize(sizeW,sizeH);
				image(mizuumi,sizeW-600,sizeH-600);
				if(textCounte>=297) {
					stroke(250,248,240);
					strokeWeight(2);
					fill(0,0,0);
					rectMode(CENTER);
					rect(sizeW-300,sizeH-300,600,200);
				}
				if(textCounte>=297&&textCounte<300) {
					image(loie,(width-loie.width)/2,(height-loie.height)/2);
				}else if(textCounte>=302) {
					image(apnea,(width-apnea.width)/2,(height-apnea.height)/2);
				}
			}

			fill(250,248,240);
			textFont(createFont("MS Meiryo", 30));
			textAlign(CENTER);
			text(mainText[textCounte],sizeW-300,sizeH-100);
			actionCounte = 6;

			break;
		case 3:
			if(textCounte==0) {
				textCounte = 388;
			}

			if(textCounte>=388&&textCounte<446) {
				danro.resize(sizeW,sizeH);
				image(danro,sizeW-600,sizeH-600);
			}

			if(textCounte>=446 &&textCounte <501) {
				mori2.resize(sizeW,sizeH);
				image(mori2,sizeW-600,sizeH-600);
				filter(GRAY);
				filter(POSTERIZE,5);
			}

			if(textCounte>=501 ) {
				moriyuki.resize(sizeW,sizeH);
				image(moriyuki,sizeW-600,sizeH-600);
				filter(GRAY);
				filter(POSTERIZE,5);
			}

			if(textCounte>=447) {
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				rect(sizeW-300,sizeH-300,600,200);
			}

			if(textCounte>=447&&textCounte<506) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=507&&textCounte<534) {
				image(folding,(width-folding.width)/2,(height-folding.height)/2);
			}

			fill(250,248,240);
			textFont(createFont("MS Meiryo", 30));
			textAlign(CENTER);
			text(mainText[textCounte],sizeW-300,sizeH-100);
			actionCounte = 6;

			break;
		case 4:
			if(textCounte==0) {
				textCounte = 566;
			}

			if(textCounte>=566&&textCounte<599) {
				kyoukai.resize(sizeW,sizeH);
				image(kyoukai,sizeW-600,sizeH-600);
				filter(POSTERIZE,8);
			}

			if(textCounte>=599&&textCounte<661) {
				sougen.resize(sizeW,sizeH);
				image(sougen,sizeW-600,sizeH-600);
			}

			if(textCounte>=661) {
				mori2.resize(sizeW,sizeH);
				image(mori2,sizeW-600,sizeH-600);
				filter(GRAY);
				filter(POSTERIZE,5);
			}

			// From 675 on, both the mori2 block above and this one run, so iseki is drawn over
			// mori2 and is the one shown.
			if(textCounte>=675) {
				iseki.resize(sizeW,sizeH);
				image(iseki,sizeW-600,sizeH-600);
				filter(POSTERIZE,5);
			}

			if(textCounte>=566) {
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				rect(sizeW-300,sizeH-300,600,200);
			}

			// The portrait shown changes with the speaker. Each range must line up with the
			// matching lines in mainText. Indices not covered by any branch show no portrait.
			if(textCounte>=566&&textCounte<570) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte==570) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=571&&textCounte<576) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte==576) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=577&&textCounte<583) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=583&&textCounte<585) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=585&&textCounte<590) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte==590) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=591&&textCounte<599) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=599&&textCounte<610) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==610) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==611) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=612&&textCounte<614) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=614&&textCounte<617) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=617&&textCounte<623) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=623&&textCounte<625) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=625&&textCounte<629) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=630&&textCounte<632) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte==632) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==633) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=634&&textCounte<636) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=636&&textCounte<638) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=638&&textCounte<640) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte==640) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=641&&textCounte<645) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=645&&textCounte<647) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=647&&textCounte<649) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=649&&textCounte<651) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=651&&textCounte<653) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=653&&textCounte<655) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=655&&textCounte<657) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=658&&textCounte<661) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=663&&textCounte<675) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==676) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}

			fill(250,248,240);
			textFont(createFont("MS Meiryo", 30));
			textAlign(CENTER);
			text(mainText[textCounte],sizeW-300,sizeH-100);
			actionCounte = 6;

			break;
		case 5:
			if(textCounte==0) {
				textCounte = 701;
				// The rate is raised only when entering turn 5, on the same frame the counter
				// jumps to 701.
				frameRate(60);
			}
			if(textCounte>=701&&textCounte<716) {
				moon.resize(sizeW,sizeH);
				image(moon,sizeW-600,sizeH-600);
			}else if(textCounte>=716 ) {
				iseki.resize(sizeW,sizeH);
				image(iseki,sizeW-600,sizeH-600);
				filter(POSTERIZE,5);
				stroke(250,248,240);
				strokeWeight(2);
				fill(0,0,0);
				rectMode(CENTER);
				rect(sizeW-300,sizeH-300,600,200);
			}

			if(textCounte>=716&&textCounte<727) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
		}else if(textCounte==727) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==728) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==729) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=730&&textCounte<735) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=735&&textCounte<737) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=737&&textCounte<741) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte==741) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=742&&textCounte<744) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==744) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==745) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=746&&textCounte<749) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=749&&textCounte<764) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=764&&textCounte<766) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==766) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==767) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==768) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==769) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=770&&textCounte<775) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==775) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=776&&textCounte<782) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte==782) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=783&&textCounte<797) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=797&&textCounte<799) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte==799) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=800&&textCounte<809) {
				image(loie,(width-loie.width)/2,(height-loie.height)/2);
			}else if(textCounte>=809&&textCounte<811) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}else if(textCounte>=811&&textCounte<827) {
				image(mihuru,(width-mihuru.width)/2,(height-mihuru.height)/2);
			}else if(textCounte>=827&&textCounte<833) {
				image(romati,(width-romati.width)/2,(height-romati.height)/2);
			}


			fill(250,248,240);
			textFont(createFont("MS Meiryo", 30));
			textAlign(CENTER);
			text(mainText[textCounte],sizeW-300,sizeH-100);
			actionCounte = 6;

			break;
		}

	}

	//現在のターンの敵のステータスを読み込む
	public void enemyEncounter() {
		// gameTurn indexes enemylist directly, so the list needs an entry for every turn that
		// reaches a battle. The MAX values keep the starting life and attack for later comparison.
		MAXeLP = enemylist.get(gameTurn).getlifePoint();
		eId = enemylist.get(gameTurn).getid();
		eNa = enemylist.get(gameTurn).getname();
		eLP = enemylist.get(gameTurn).getlifePoint();
		eEP = enemylist.get(gameTurn).getmagicPoint();
		eAtt = enemylist.get(gameTurn).getattackPoint();
		eDef = enemylist.get(gameTurn).getdefensePoint();
		eRap = enemylist.get(gameTurn).getrapidity();
		eTor = enemylist.get(gameTurn).gettolerance();
		eAb = enemylist.get(gameTurn).getabnormality();
		MAXeAtt = enemylist.get(gameTurn).getattackPoint();
	}
	
	public void gameOver() {
		// Forced back to 60 because battles run at 10, which would stretch the frame-counted
		// delays below sixfold.
		frameRate(60);
		if(gameOverCounte == 0 ) {
			// Only on the first frame, so the mode can be changed later without being reset here.
			actionCounte =11;

	}

		clear();
		background(0);

		fill(250,248,240);
		textFont(createFont("MS Meiryo", 30));
		textAlign(CENTER);
		// gameOverCounte counts frames. At 60 frames per second, 120 frames is about two seconds
		// of the first message before the follow-up text and the two images appear.
		if(gameOverCounte>=0 && gameOverCounte < 120 ) {
			text(fieldText[7],sizeW-300,sizeH-300);
		}else if (gameOverCounte > 120) {
			text(fieldText[8],sizeW-300,sizeH-300);
			text(fieldText[9],sizeW-300,sizeH-250);

			noTint();
			image(one,oneX,oneY);
			image(two,twoX,twoY);
			// Set on every frame once the second phase is reached.
			actionCounte =99;
		}gameOverCounte++;
	}

	public void battleStart() {
		// battleEndCounte counts frames since the encounter began and drives the intro timing
		// below.
		battleEndCounte++;

		// This is called every frame of the intro, so the enemy's stats are reloaded from the list
		// until the battle begins.
		enemyEncounter();

		clear();
		background(0);
		fill(250,248,240);
		textFont(createFont("MS Meiryo", 30));
		textAlign(CENTER);
		actionCounte =11;

		// At 60 frames per second, 180 frames show the appearance message for about three seconds.
		if(battleEndCounte >=0 && battleEndCounte < 180) {
			text(eNa+"が現れた！",sizeW-300,sizeH-300);
		}else if(battleEndCounte == 180 && gameTurn < 4 ) {
			// Resetting to 0 lets the next battle's intro start fresh.
			battleEndCounte= 0;
			mainGameSelect =3;
			actionCounte =10;
			// The intro draws with CENTER. The battle screen expects CORNER, so this must be set
			// before the battle screen is drawn.
			rectMode(CORNER);
			liveF();
			enemyDisplay();
			cleate();
			// The battle runs at 10 frames per second. This is set last, after the first battle
			// frame is drawn.
			frameRate(10);
		}else if (battleEndCounte == 800 && gameTurn ==4 ) {
			battleEndCounte= 0;
			mainGameSelect =3;
			actionCounte =11;
			rectMode(CORNER);
			frameRate(10);
		}else if (battleEndCounte == 180 && gameTurn ==5) {
			battleEndCounte= 0;
			mainGameSelect =3;
			actionCounte =11;
			rectMode(CORNER);
			frameRate(10);
		}
	}


}
