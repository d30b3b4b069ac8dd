import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import processing.core.PApplet;

/**
 * Processing sketch whose draw() routes each frame by gameSelect; mouseClicked() advances story
 * and battle state through actionCounte, textCounte and mainGameSelect, so these counters must
 * stay consistent with each other.
 */
public class honoo extends PApplet {
	
	/**
	 * gameSelect
	 * state　0　未開始
	 * state　1　開始
	 * state　2　オープニング
	 * state　3　メインゲーム
	 * state　4　フェードアウト
	 * state　5　エンドロール
	 * state　7　ゲームオーバー
	 */
	
	/**　音楽ファイル
	 * minim このライブラリを用います
	 * nusionV1　ヌージョンの会話時に鳴る
	 * cup01　カップがカタカタするやつ
	 * kaihukuMAX　HPMAX回復に使う
	 */
	Minim minim;
	AudioSample nusionV1,cup01,kaihukuMAX,nuku,romatiV,apneaVoice,foldingV,hit,kaihuku,warai,mouse,ashioto,monkey;
	AudioPlayer openingBgm,battle1Bgm,battle2Bgm,battle3Bgm,battle4Bgm,battle5Bgm,battle6Bgm,lastBattleBgm,loieBgm,loieBgm2,kyoukaiBgm;
	int sizeW=600,sizeH=600;//ウィンドウサイズ
	int enemyLive=0;//敵の状態を管理する
	String[] fieldText;//フィールド用テキスト
	int waterW;//水の結界が解除された時、結界の光も一緒に消すための変数
	int barrierW;
	int sunW;
	int poisonW;
	int waterH;
	int barrierH;
	int sunH;
	int poisonH;
	
	int i = 0,counter,mouEvent,attackWait,fieldCounter;//バトルでのカウンター変数
	int gameSelect,actionCounte =0,enemyChoiceCounte=0,enemySelectFlag=0,ellipseW=50,ellipseH=50;//画面選択・行動選択・敵のバトル用選択カウンター
	
	int npcEnCounterFlag = 0,mainGameSelect =0,rectW,rectH;
	/*以下はイベント用変数を管理する
	 */
	
	int waterCounte=0,waterCounte2=0,waterCounte3 = 0,counter2 =0,counter3=0;//屋内イベントと戦闘で使う変数を管理する。取り扱い注意。
	int pLP,pEP,pDef,MAXpLP,MAXpEP,MAXpAtt,MAXpDef,MAXpRap;//プレイヤーステータスを格納するための変数。
	
	/**　インミゴ戦場所で使う変数
	 */
	int foldingCounte = 0,bCounter = 0,ellipseW2 = 50,ellipseH2 = 50,waterCounte4,foldingAttackCounte =0;
	
	/**猿戦で使う変数
	 */
	int elW = 0,monkeyRandom = 0;//猿攻撃用のランダムを生成するためにフィールドで変数宣言

	/**ヌージョン戦で使う変数
	 */
	int nusionEventFlag = 0,nusionCounter = 0;
	
	int nusMCounte = 0,nusionAttackCounte = 0,nusionBattleFlag =0,textCounte =0,playerDefFlag=0,playerMdefFlag = 0;
	int playerMagicCounte = 0,playerHealCounte= 0,playerBestAttackCounte =0,burstAttackCounte = 0,ii = 0,iii = 0;
	
	
	
	/** ロマテ戦場所で使う変数
	 */
	int romatiEventFlag = 0 ,romatiEventCounter = 0, romatiEventCounter2 = 0,romatiEventCounter3 = 0;

	int sunCounte= 0,poisonCounte = 0,counterR2 = 0,romatiBattleCounte = 0,romatiAttackCounte2 = 0,gameTurn,gameOverCounte;

	/**　ロイエとの会話で使う変数
	 */
	int loieTalkCounte = 0;//ロイエとの会話カウンターを初期化
	
	/**
	 * Called once per frame; gameSelect 6 and any value above 7 match no branch, so such a frame
	 * draws nothing.
	 */
	public void draw() {
		if(gameSelect == 0){
			titleLogo();
		}else if(gameSelect == 1){
			startTitle();
		}else if(gameSelect == 2){
			opening();
		}else if(gameSelect == 3){
			mainGame();
		}else if(gameSelect == 4){
			endGame();
		}else if(gameSelect == 5){
			endRoll();
		}else if(gameSelect == 7){
			gameOver();
		}
	}
	//ビッグイベントを集約
	public void mainGame(){
		// In field mode (0) the screen is drawn only while actionCounte is 3; other values leave
		// the previous frame visible until a click returns to 3.
		if(mainGameSelect == 0){
			//プレイヤー選択
			if(actionCounte == 3){
				fieldDisplay();
			}
		}else if(mainGameSelect == 1){
			//フィールド会話・イベント会話
			fieldEvent();
		}else if(mainGameSelect == 2){
			//フィールド→バトル
			battleStart();
		}else if(mainGameSelect == 3){
			//戦闘時
			if(gameTurn == 4&&romatiEventFlag == 0){//ロマテ出会いイベント管理
				// All three encounter stages are called every frame; each is expected to act only
				// on its own counter range.
				romatiEncounte();
				romatiEncounte2();
				romatiEncounte3();
			}else if(gameTurn == 4&&romatiEventFlag == 1){
				romatiTalk();
			}else if(gameTurn == 5&&nusionEventFlag == 0){
				nusionEncounte();
			}else if(gameTurn == 5&&nusionEventFlag == 1){
				nusionTalk();
			}else
			battleGame();
		}else if(mainGameSelect == 4){
			//敵の死
			battleEnd();
		}else if(mainGameSelect ==5){
			//敵が死後イベント
			afterBattleEvent();
		}
	}
	/**
	 *　戦闘メイン
	 */ 
	public void battleGame(){
		// fieldCounter counts battle frames; once it passes 18 the player's turn lock (attackWait)
		// is released below.
		fieldCounter++;
		barrierBreak();
		zangeki();
		if(playerMagicCounte == 0){
			vayu();
		}else if(playerMagicCounte == 1){
			vayuT();
		}
		burstAttack0();
		burstAttack();
		burstOK();
		// cleate() is skipped while romatiBattleCounte is 1 to 4, or once nusionAttackCounte
		// exceeds 99.
		if(romatiBattleCounte != 1&& romatiBattleCounte != 2&&romatiBattleCounte != 3&&romatiBattleCounte != 4){
			if(nusionAttackCounte <= 99){
				cleate();
			}
		}
		// mouEvent 10 is the burst attack; while it runs, the enemy's routine for the current
		// gameTurn is paused.
		if(mouEvent != 10){
			if(gameTurn == 0){
				devilChice();
				devilMagic();
				devilAttack();
			}else if(gameTurn == 1){
				monkeyChoice();
				monkeyAttack();
				monkeyMagic();
				monkeyRandom();
				monkeyMagic2();
			}else if(gameTurn == 2){
				apneaChoice();
				apneaAttack();
				apneaMagic();
				apneaMagic2();
				apneaMagic3();
			}else if(gameTurn == 3){
				foldingChoice();
				foldingAttack();
				foldingMagic();
				foldingMagic2();
				foldingAttack2();
				foldingMagic3();
				folding4();
			}else if(gameTurn == 4){
				romatiChoice();
				romatiRandom();
				romatiMagic();
				romatiPoison();
				romatiTalkEvent();
				romatiTalkEvent2();
				romatiUltraAttack();
				romatiBakuhatsu();
				romatiTalkEvent3();
				romatiMagic2();
				romatiRandom2();
				romatiMagic3();
				romati444();
			}else if(gameTurn == 5){
				nusionChoice();
				nusionRandom();
				nusionMagic();
				nusionMagic2();
				nusionHalfTalk();
				nusionAttack2();
				nusionMagic3();
				nusionRandom2();
				nusionBattleTalk();
				nusionBattleTalk2();
				nusionBattleTalk3();
				nusionSpecialAttack();
				nusionSpecialAttack2();
			}
		}
		// Checked after the enemy step so damage dealt this frame is counted before the turn lock
		// is released.
		playerDeadJudge();
		if(fieldCounter >18){
			// While a defence flag is set, fieldCounter keeps growing and the player stays locked
			// until that flag is cleared.
			if(playerMdefFlag == 0&&playerDefFlag==0){
				fieldCounter = 0;
				attackWait = 0;
			}
		}
	}
	/**
	 * Every click plays the click sound first, then acts by actionCounte; 11 is the idle value
	 * that ignores clicks during transitions.
	 */
	public void mouseClicked(){
		mouse.trigger();
		switch (actionCounte){
		case 1://オープニングBGM開始
				actionCounte = 2;
				openingBgm =  minim.loadFile("sound/opening.mp3");
				openingBgm.loop();
			break;
		case 2://会話
			textCounte++;
			// The opening dialogue runs to textCounte 29; actionCounte is set to 11 and then
			// straight to 3, so only 3 takes effect.
			if(textCounte == 29){
				actionCounte = 11;
				openingBgm.close();
				textCounte = 0;
				actionCounte = 3;
				gameSelect = 3;
			}
			break;
		case 3://プレイヤー選択
			if(isHitMouse1()){
				actionCounte = 11;
				ashioto.trigger();
				// delay() blocks the sketch thread for 6 seconds, freezing drawing while the
				// footstep sound plays.
				delay(6000);
				// Battles 3 and 4 start their field music here; the other turns load theirs from
				// the field event text in case 6.
				if(gameTurn == 3){
					openingBgm =  minim.loadFile("sound/opening.mp3");
					openingBgm.loop();
				}else if(gameTurn == 4){
					kyoukaiBgm =  minim.loadFile("sound/churchBgm.mp3");
					kyoukaiBgm.loop();				
				}
				mainGameSelect = 1;
			}else if(isHitMouse2()){
				actionCounte = 4;
				toolCreate();
			}else if(isHitMouse3()){
				if(npcEnCounterFlag == 0){
						actionCounte = 5;
					notNpc();
				}else if(npcEnCounterFlag==1){
					loieTalk();
				}
			}else if(isHitMouse4()){
				statusDecision();
				actionCounte = 5;
			}
			break;
		case 4://天体
			if(isHitMouse1()){
				mouEvent = 11;
				fieldHealDecision();
				actionCounte = 5;
			}else if(isHitMouse2()){
				mouEvent = 12;
				fieldHealDecision();
				actionCounte = 5;
			}else if(isHitMouse3()){
				mouEvent = 13;
				fieldHealDecision();
				actionCounte = 5;
			}else if(isHitMouse4()){
				actionCounte = 3;
			}
			break;
		case 5://プレイヤ-通知

			actionCounte = 3;
			break;
		case 6://フィールドイベントメッセージ
			textCounte++;
			// textCounte is not reset between scenes inside one turn, so these thresholds are
			// cumulative indices into the text list for that turn.
			switch (gameTurn) {
			case 0:
				if(textCounte == 14){
					loieBgm =  minim.loadFile("sound/loieBgm.mp3");
					loieBgm.loop();
				}else if(textCounte == 47){
					// Closes the player opened at textCounte 14; reaching 47 without passing 14
					// would leave loieBgm null.
					loieBgm.close();
					battle1Bgm =  minim.loadFile("sound/01Battle.mp3");
					battle1Bgm.loop();
				}
				break;
			case 1:
				if(textCounte == 158){
					openingBgm.close();
					battle2Bgm =  minim.loadFile("sound/02Battle.mp3");
					battle2Bgm.loop();
				}
				break;
			case 2:
				if(textCounte == 228){
					loieBgm =  minim.loadFile("sound/loieBgm.mp3");
					loieBgm.loop();
				}else if(textCounte == 291){
				loieBgm.close();				
				}else if(textCounte == 308){
				battle3Bgm =  minim.loadFile("sound/03Battle.mp3");
				battle3Bgm.loop();
				}
				
				break;
			case 3:
				if(textCounte == 534){
				openingBgm.close();
				battle4Bgm =  minim.loadFile("sound/04Battle.mp3");
				battle4Bgm.loop();
				}
				break;
			case 4:
				if(textCounte == 678){
				kyoukaiBgm.close();
				}
				break;
			case 5:
				if(textCounte == 727){
					kyoukaiBgm =  minim.loadFile("sound/churchBgm.mp3");
					kyoukaiBgm.loop();
				}else if(textCounte == 798){
				kyoukaiBgm.close();
				kaihuku.trigger();	
				battle6Bgm =  minim.loadFile("sound/06Battle.mp3");
				battle6Bgm.loop();
				}
				break;
			default:
				break;
			}
			// Reaching a turn's last field line moves to battle start (mainGameSelect 2) and
			// resets textCounte to 0.
			if(gameTurn == 0&&textCounte == 51){//ロマテ村
				npcEnCounterFlag =1;
				textCounte = 0;
				actionCounte = 11;
				mainGameSelect = 2;
				warai.trigger();
			}else if(gameTurn == 1&&textCounte == 160){//次の猿戦へイベント
				textCounte = 0;
				actionCounte = 11;
				mainGameSelect = 2;
				monkey.trigger();
			}else if(gameTurn == 2&&textCounte == 313){
				textCounte = 0;
				actionCounte = 11;
				mainGameSelect = 2;
				apneaVoice.trigger();
			}else if(gameTurn == 3&&textCounte == 534){
				textCounte = 0;
				actionCounte = 11;
				mainGameSelect = 2;
				foldingV.trigger();
			}else if(gameTurn == 4&&textCounte == 678){
				textCounte = 0;
				actionCounte = 11;
				mainGameSelect = 2;
				romatiV.trigger();
			}else if(gameTurn == 5&&textCounte == 833){//ヌージョン戦闘イベント処理
				// Before the final battle, barrier sizes, burst counters and enemy selection are
				// reset so the earlier fight leaves no state behind.
				battle6Bgm.close();
				poisonW = 0;
				poisonH = 0;
				sunW = 0;
				sunH = 0;
				iii = 0;
				playerBestAttackCounte = 0;
				enemyChoiceCounte = 0;
				enemySelectFlag = 0;
				mouEvent = 0;
				haiki();
				enemyLive =0;
				textCounte = 0;
				actionCounte = 11;
				mainGameSelect = 2;
				burstAttackCounte =0;
			}
			break;
		case 7://フィールド会話
			textCounte++;
			loieTalk();
			break;
		case 8:
			textCounte++;
			// Once the encounter dialogue ends, the event flag is set to 2 and actionCounte to 10
			// so mainGame() falls through to battleGame() at 10 frames per second.
			if(gameTurn == 4&&textCounte == 700){
				battle5Bgm =  minim.loadFile("sound/05Battle.mp3");
				battle5Bgm.loop();
				romatiEventCounter = 0;
				romatiEventCounter2 = 0;
				romatiEventFlag = 2;
				romatiEventCounter3 = 0;
				textCounte = 0;
				actionCounte = 10;
				rectMode(CORNER);
				liveF();
				enemyDisplay();
				cleate();
				frameRate(10);
			}else if(gameTurn == 5&&textCounte == 914){
				kaihukuMAX.trigger();
				pLP = MAXpLP;
			}else if(gameTurn == 5&&textCounte == 915){
				kaihukuMAX.trigger();
				pEP = MAXpEP;
			}else if(gameTurn == 5&&textCounte == 932){				
				lastBattleBgm =  minim.loadFile("sound/07Battle.mp3");
				lastBattleBgm.loop();
			}else if(gameTurn == 5&&textCounte == 939){
				nusionEventFlag = 2;
				nusionCounter =0;
				textCounte = 0;
				actionCounte = 10;
				mouEvent = 0;
				rectMode(CORNER);
				liveF();
				enemyDisplay();
				cleate();
				frameRate(10);
			}
			break;
		case 10://プレイヤー選択会話
			// Commands are taken only when the previous action has finished (attackWait 0) and
			// enemyLive is 0.
			if(attackWait == 0&&enemyLive == 0){
				if(isHitMouse1()){
					mouEvent = 1;
					attackWait = 1;
					i = 0;
				}else if(isHitMouse2()){
					mouEvent = 2;
					attackWait = 1;
					i = 0;
				}else if(isHitMouse3()){
					mouEvent = 3;
					attackWait = 1;
					i = 0;
					if(playerHealCounte == 0){
						kaihuku();
					}else if(playerHealCounte == 1){
						kaihukuMAX();
					}
				}else if(isHitMouse4()){
					mouEvent = 4;
					attackWait = 1;
					i = 0;
					pDef();
				}else if(isHitMouse5()){
					mouEvent = 5;
					attackWait = 1;
					i = 0;
					pMdef();
				}else if(isHitMouse6()){
					// The burst attack needs more than 10 hits on the enemy and fewer than 3 prior
					// bursts; otherwise the click does nothing.
					if(playerBestAttackCounte>10){
						if(burstAttackCounte<3){
							mouEvent = 10;
							attackWait = 1;
							i = 0;
						}
					}
				}else if (isHitMouseRect()){
					hit.trigger();
					playerBestAttackCounte++;
					mouEvent = 6;
					i = 0;
				}else if(isHitMouseWater()){
					hit.trigger();
					mouEvent = 7;
					i = 0;
				}else if(isHitMouseBarrier()){
					hit.trigger();
					mouEvent = 8;
					i = 0;
				}else if(isHitMouseSun()){
					hit.trigger();
					mouEvent = 9;
					i = 0;
				}else if(isHitMousePoison()){
					hit.trigger();
					mouEvent = 11;
					i = 0;
				}else if(isHitMousenusM()){
					hit.trigger();
					mouEvent = 12;
					i = 0;
				}
			}
			break;
		case 11://無　処理用
			break;
		case 12://プレイヤー戦闘後
			textCounte++;
			if(gameTurn == 1&&textCounte ==189){//次の猿戦へイベント
				kaihukuMAX.trigger();
				pLP = MAXpLP;
			}else if(gameTurn == 2&&textCounte ==353){
				nuku.trigger();
			}else if(gameTurn == 2&&textCounte ==383){
				ashioto.trigger();
			}else if(gameTurn == 5&&textCounte == 944){
				nusionV1.trigger();
			}

			switch (gameTurn) {
			case 0:
				if(textCounte ==81){
					cup01.trigger();
					loieBgm2.close();
				}
				break;
			case 1:
				if(textCounte ==167){
					loieBgm2 =  minim.loadFile("sound/loieBgm2.mp3");
					loieBgm2.loop();					
				}else if(textCounte ==218){
					loieBgm2.close();
				}
				break;
			case 2:
				if(textCounte ==387){
				openingBgm.close();
				}
				break;
			case 3:
				if(textCounte ==561){
					openingBgm.close();
					ashioto.trigger();
					}
				break;
			default:
				break;
			}
			// Each post-battle dialogue ends by levelling up, moving to the next gameTurn and
			// returning to field selection; gameTurn 4 has no branch here.
			if(gameTurn == 0&&textCounte ==82 ){
				haiki();
				levelUp(); //ステータス上昇
				textCounte = 0;
				mainGameSelect = 0;
				enemyLive = 0;
				fieldCounter = 0;
				gameTurn = 1;//ゲームターンバトルシステム例
				delay(2000);
				actionCounte = 3;
				iii = 0;
				playerBestAttackCounte = 0;
				textAlign(0);
				rectMode(CORNER);
			}else if(gameTurn == 1&&textCounte == 218){
				haiki();
				levelUp(); //ステータス上昇
				textCounte = 0;
				mainGameSelect = 0;
				enemyLive = 0;
				fieldCounter = 0;
				gameTurn = 2;//ゲームターンバトルシステム例
				delay(2000);
				rectW =0;
				rectH =0;
				actionCounte = 3;
				iii = 0;
				playerBestAttackCounte = 0;
				textAlign(0);
				rectMode(CORNER);
			}else if(gameTurn == 2&&textCounte == 387){
				haiki();
				levelUp(); //ステータス上昇
				textCounte = 0;
				waterW = 0;
				waterH = 0;
				waterCounte = 0;				
				mainGameSelect = 0;
				enemyLive = 0;
				fieldCounter = 0;
				gameTurn = 3;//ゲームターンバトルシステム例
				delay(2000);
				actionCounte = 3;
				loieTalkCounte = 11;
				iii = 0;
				playerBestAttackCounte = 0;
				textAlign(0);
				rectMode(CORNER);
			}else if(gameTurn == 3&&textCounte == 565){
				haiki();
				levelUp(); //ステータス上昇
				textCounte = 0;
				waterCounte4 = 0;	
				barrierW = 0;
				barrierH = 0;	
				bCounter = 0;	
				mainGameSelect = 0;
				enemyLive = 0;
				fieldCounter = 0;
				gameTurn = 4;//ゲームターンバトルシステム例
				delay(2000);
				actionCounte = 3;
				iii = 0;
				playerBestAttackCounte = 0;
				textAlign(0);
				rectMode(CORNER);
			}else if(gameTurn == 5&&textCounte == 1048){
				haiki();
				textCounte = 0;
				mainGameSelect = 0;
				gameSelect = 4;
				clear();
				actionCounte = 11;
			}
			break;
		case 99://リトライ入力部分
			// Retry keeps gameTurn and restarts that turn's field event; music is reloaded only
			// for turns 3 and 4, as on a normal start.
			if(isHitMouse1()){
				continue2();
				gameSelect = 3;
				mainGameSelect = 1;
				actionCounte = 11;
				clear();
				if(gameTurn == 3){
					openingBgm =  minim.loadFile("sound/opening.mp3");
					openingBgm.loop();
				}else if(gameTurn == 4){
					kyoukaiBgm =  minim.loadFile("sound/churchBgm.mp3");
					kyoukaiBgm.loop();				
				}
				// Called right away so the retried scene is drawn without waiting for the next
				// draw().
				mainGame();
			}else if(isHitMouse2()){
				gameSelect = 0;
				mainGameSelect = 0;
				gameOverReset();
				textAlign(0);
				rectMode(CORNER);
			}


			break;
		}
	}
	//コンティニューor最初から
	public void continue2(){
		// Retrying raises every maximum stat, e.g. MAXpLP 100 grows to 110 to 114, since parseInt
		// drops the fraction of random(10,15); HP and EP are then refilled to the new maximums.
		int lpGain = PApplet.parseInt(random(10.0f,15.0f));
		int epGain = PApplet.parseInt(random(8.0f,12.0f));
		int attGain = PApplet.parseInt(random(10.0f,15.0f));
		int defGain = PApplet.parseInt(random(10.0f,15.0f));
		int rapGain = PApplet.parseInt(random(10.0f,15.0f));
		MAXpLP += (lpGain);
		MAXpEP += (epGain);
		MAXpAtt += (attGain);
		MAXpDef += (defGain);
		MAXpRap += (rapGain);
		gameOverCounte = 0;
		// Starts at 1, so after a retry only two more bursts are allowed by the limit of under 3.
		burstAttackCounte = 1;
		playerBestAttackCounte = 0;
		pLP = MAXpLP;
		pEP = MAXpEP;
		counter = 0;
		enemySelectFlag = 0;
		enemyChoiceCounte = 0;
		ellipseW = 50;
		ellipseH = 50;
		playerMdefFlag = 0;
		playerDefFlag = 0;
		mouEvent = 0;
		ii = 0;
		iii = 0;
		// Only the counters of the current gameTurn's battle are cleared; turn 0 has none of its
		// own.
		switch (gameTurn){
		case 0:
			break;
		case 1:
			elW = 0;
			monkeyRandom = 0;
			break;
		case 2:
			waterCounte = 0;
			waterCounte2 = 0;
			waterCounte3 = 0;
			counter2 =0;
			counter3= 0;
			break;
		case 3:
			foldingCounte = 0;
			bCounter = 0;
			ellipseW2 = 50;
			ellipseH2 = 50;
			waterCounte4 = 0;	
			foldingAttackCounte = 0;
			break;
		case 4:
			romatiEventFlag = 0 ;
			romatiEventCounter = 0;
			romatiEventCounter2 = 0;
			romatiEventCounter3 = 0;
			sunCounte = 0;
			poisonCounte = 0;
			counterR2 = 0;
			romatiBattleCounte = 0;
			romatiAttackCounte2 = 0;
			break;
		case 5:
			nusionEventFlag = 0;
			nusionCounter = 0;
			nusMCounte = 0;
			nusionAttackCounte= 0;
			nusionBattleFlag = 0;
			break;
		default:
			break;
		}
	}
	
	///////////////////////////場所別フィールド関連/////////////////////////////////////////////////////////////////////
	
	//イベント会話
	public void notNpc(){
		// A font is created on every call; if the named font is not installed, Processing falls
		// back to a default.
		textFont(createFont("MS Meiryo", 15));
		textLeading(10);
		textAlign(CENTER);
		text(fieldText[6],sizeW-300,sizeH-300);
	}
}
