/*
 * Runs a Processing sketch for a six-stage story and battle game. setup loads every image, sound
 * and script line, draw picks a screen from gameSelect, and mouseClicked reacts according to
 * actionCounte. mainGame then steps through the field menu, dialogue, battle intro, battle, defeat
 * screen and post-battle talk by mainGameSelect, while gameTurn (0 to 5) picks the stage, its
 * enemy in enemylist and its script indices. In battle, battleGame calls the player routines and
 * the stage's enemy routines on every frame. Each routine acts only while mouEvent or
 * enemySelectFlag holds its own value, and steps a shared frame counter.
 */
import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import java.util.ArrayList;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Processing sketch for a turn-based battle game. It holds the assets, the per-battle state
 * and the one-time setup that loads every image, sound and text file before the first frame is
 * drawn.
 *
 * draw() routes each frame by gameSelect; mouseClicked() advances story and battle state through
 * actionCounte, textCounte and mainGameSelect, so these counters must stay consistent with each
 * other.
 *
 * Most fields are shared between frames, so the counters and flags below carry each enemy action
 * across several draw calls. Each enemy routine checks its own flags itself and is meant to be
 * called every frame; one shared counter times whichever enemy action is running, so it must be
 * back at 0 whenever enemySelectFlag returns to 0.
 */
public class honoo extends PApplet{


/**　音楽ファイル
 * minim このライブラリを用います
 * nusionV1　ヌージョンの会話時に鳴る
 * cup01　カップがカタカタするやつ
 * kaihukuMAX　HPMAX回復に使う
 */
Minim minim;  //Minimを動かすためのおまじない
/**
 * Sound for the fire frames. startTitle plays it on the first title frame and nusionBattleTalk2 on
 * its first frame. burstOK plays it on every frame that it draws a hono frame, so it repeats while
 * the burst icon is lit.
 */
AudioSample fire;
/**
 * Played once by zangeki, when the slash animation starts with i equal to 0.
 */
AudioSample kiri;
AudioSample nusionV1;
AudioSample nusionV2;
AudioSample warpV1;
AudioSample warpV2;
AudioSample nuFire;
AudioSample baku015V; //ヌシオンの構え
AudioSample nuSP;
AudioSample cup01;
AudioSample kaihukuMAX;
AudioSample damage; //効果音　TP
AudioSample nuku;
AudioSample defenceOn; //効果音　ガード成功
AudioSample romatiV;
AudioSample magicK;
AudioSample romatiDD;
AudioSample thunderV;
AudioSample romatiFire;
AudioSample poisonV;
AudioSample ultraAttack;
AudioSample romatiBigBan;
AudioSample romatiFFF;
/**
 * Played by deadDecision only for stages 0 to 3. Stage 5 plays the two nusion voice samples
 * instead, and the stage 4 defeat branch plays no sound.
 */
AudioSample enemyDead;
AudioSample apneaVoice;
AudioSample warle;
AudioSample arnoldV;
AudioSample vayuV;
AudioSample vayuVT;
AudioSample foldingV;
/**
 * Played by the battle click handler whenever a click lands on an enemy effect target: the
 * spinning square, water, barrier, sun, poison or nusM box.
 */
AudioSample hit;
AudioSample barrierV;
AudioSample snowV;
AudioSample burst01;
/**
 * Played by burstAttack0 on the first four of its eight beam frames only.
 */
AudioSample beam; //効果音　ビーム
AudioSample kaihuku; //効果音　TP　回復成功

AudioSample magi; //効果音　魔法
AudioSample warai;


AudioSample logoS;
AudioSample tokei; //効果音　時計
/**
 * Triggered at the top of mouseClicked, so every click makes this sound whatever actionCounte is,
 * including the ignored state 11.
 */
AudioSample mouse;
/**
 * Played by the field menu's first option just before its six-second delay, and at fixed script
 * indices after the stage 2 and stage 3 battles.
 */
AudioSample ashioto;
AudioSample at; //効果音　攻撃
AudioSample defS;  //効果音　ガード
AudioSample miss; //効果音　ミス

AudioSample monkey;
AudioSample monkey2;
AudioSample isord;
AudioSample burst02;

AudioSample nusMV1;
AudioSample nusMV2;

/**
 * Background tracks are opened with loadFile, which builds a new player on each call. The code
 * starts a track with loop() and later closes that same field at a script index or a state change,
 * so a track must already be loaded when the index that closes it is reached.
 */
AudioPlayer openingBgm;
AudioPlayer endingBgm;
AudioPlayer battle1Bgm;
AudioPlayer battle2Bgm;
AudioPlayer battle3Bgm;
AudioPlayer battle4Bgm;
AudioPlayer battle5Bgm;
AudioPlayer battle6Bgm;
/**
 * Loaded when the final encounter talk reaches textCounte 932. It is closed by deadDecision when
 * the last enemy falls, or by playerDeadJudge when the player falls in stage 5.
 */
AudioPlayer lastBattleBgm;
/**
 * Loaded by battleEnd after the stage 0 victory and again at post-battle index 167 of stage 1.
 * Each load is closed at a later post-battle index.
 */
AudioPlayer loieBgm;
AudioPlayer loieBgm2;
AudioPlayer kyoukaiBgm;

/**
 * Almost every screen position is written as an offset from sizeW and sizeH. sizeW-600 and
 * sizeH-600 both give 0 for the top-left corner, and sizeW-300, sizeH-300 give the centre point
 * (300, 300) of the 600 by 600 window.
 */
int sizeW = 600;//ウィンドウサイズ
int sizeH = 600;//背景画像の高さ

/**
 * Command icons drawn by cleate in battle. The EPlow variants replace magicAttack1 and heal1 once
 * pEP is at or below half of MAXpEP. The OK variants replace the guard, magic guard and
 * concentration icons while the matching flag or burst condition holds.
 */
PImage attack1; //コマンドの画像たち
PImage magicAttack1;
PImage magicAttack1EPlow;
PImage heal1;
PImage heal1EPlow;
PImage defence1;
PImage defence1OK;
PImage magicDefence1;
PImage magicDefence1OK;
PImage con1;
PImage con1OK;



/**
 * Menu choice images drawn at the slot positions on the field menu and on the game-over screen.
 * setup copies their widths and heights into oneW to fourH, and the click tests use those values
 * as hit boxes.
 */
PImage one;
PImage two;
PImage three;
PImage four;
/**
 * titleLogo shows logoD and logoDR alternately in 30-frame steps, then shows logo from frame 260
 * until it hands over to the title screen.
 */
PImage logo;
PImage logoD;
PImage logoDR;
PImage title;

PImage moon; //オープニングの背景
PImage mori;
PImage mori2;
PImage matinami;
PImage sougen;
PImage mizuumi;
PImage danro;
PImage moriyuki;
PImage kyoukai;
PImage iseki;
PImage loie;
PImage mihuru;

/**
 * enemyDisplay draws the plain image normally and swaps to the D image once eLP falls below a
 * third of MAXeLP. The M and E images appear only on the damage frame of particular actions. The
 * apnea, folding, romati and nusion groups follow the same pattern.
 */
PImage monkeybrain;
PImage monkeybrainM; //脳みそ
PImage monkeybrainD;
PImage monkeybrainE;//脳みそ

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

PImage romati;
PImage romatiM;
PImage romatiD;
PImage romatiE;
PImage romatiF;
PImage romatiY;
PImage romatiZ;
PImage romatiZZ;


/**
 * For this enemy, nusionY is shown on the triple strike, nusionE on the random strikes, nusionM on
 * the projectile spell, nusionF on the flame and nusionZ on the second projectile spell.
 */
PImage nusion;
PImage nusionM; //魔法攻撃
PImage nusionD;
PImage nusionE;//ヌシオンユラの攻撃
PImage nusionF;
PImage nusionY;
PImage nusionZ;
PImage nusionZZ;

/**
 * devilM is shown on the damage frame of both stage 0 actions.
 */
PImage devil;
PImage devilM;
PImage devilD;




/**
 * Set to 0 while the current enemy fights and to 1 once deadDecision sees eLP at or below 0. Every
 * enemy routine and the battle click handler require 0, so setting it to 1 freezes the battle at
 * once. The post-battle click handler and the stage 5 transition put it back to 0 before the next
 * battle.
 */
int enemyLive = 0;//敵の状態を管理する

/**
 * Script lines loaded by loadStrings, one array element per line of the text file. textCounte is
 * the index. mainText holds the dialogue of every stage in one array, and each stage uses its own
 * index range: stage 1 starts at 83, stage 2 at 219, and so on.
 */
String[] openingText;
String[] fieldText;//フィールド用テキスト
String[] mainText;
String[] loieTalkText;
String[] endText;

/**
 * Nine frames. burstOK steps honoCounte through indices 0 to 8 and stops drawing at 9.
 */
PImage[] hono; //炎に関して
PImage[] water; //水に関して
/**
 * Ten frames. burstAttack scales them to the whole window and draws them while i is 0 to 9.
 */
PImage[] burst; //アニメーション
/**
 * Eight-frame beams. burstAttack0 draws the four arrays in the four corners at the same index,
 * bursCounte 0 to 7.
 */
PImage[] burs;
PImage[] burs2;
PImage[] burs3;
PImage[] burs4;
/**
 * Twenty frames. romatiUltraAttack draws hoshi[counter] for counter 0 to 19, scaled to the window.
 */
PImage[] hoshi;
/**
 * Slash frames for zangeki. It draws zan[i] for i from 0 to 6 and applies damage when i reaches 7.
 */
PImage[] zan;
/**
 * Six frames shown by apneaMagic3 at counter 5, 10, 15, 20, 25 and 30, indexed by waterCounte.
 */
PImage[] arnold;
/**
 * Ten magic-circle frames. romatiEncounte draws one per frame, and the two later encounter steps
 * keep showing magicD[9].
 */
PImage[] magicD;
/**
 * Six frames of a figure. romatiEncounte2 raises it 25 pixels per frame, from 125 pixels below
 * centre to centred.
 */
PImage[] romatiC;
/**
 * Eight frames. romatiEncounte3 draws each one twice per frame, at x -100 and at x 300.
 */
PImage[] thunder;
/**
 * Ten explosion frames for romatiBakuhatsu, indexed by counter 0 to 9 and scaled to the window.
 */
PImage[] Rbaku;
/**
 * Five frames for romatiMagic2, indexed by sunCounte at counter 4, 8, 12, 16 and 20.
 */
PImage[] ikaduti;
/**
 * Eight frames. romatiTalkEvent2 places them one per second in two rows of four.
 */
PImage[] roma;
/**
 * Six full-window frames for nusionEncounte, indexed by nusionCounter at counter 8, 16, 24, 32, 40
 * and 48.
 */
PImage[] warp;
/**
 * nusionMagic and nusionMagic3 draw nusM[0] to nusM[3] at (0, 0), then nusM[4] to nusM[8] at a
 * random spot. The size of nusM[8] becomes the click box that cancels the spell.
 */
PImage[] nusM;//亀
/**
 * Ten frames that nusionBattleTalk3 lays out one per second across the screen.
 */
PImage[] malice;
/**
 * Ten full-window frames for nusionSpecialAttack.
 */
PImage[] mange;
/**
 * Nine full-window frames for nusionSpecialAttack2.
 */
PImage[] nuBA;
/**
 * Ten frames used by startTitle before the title image appears, and again by nusionBattleTalk2.
 */
PImage[] openH;

/**
 * Seven frames for vayu, drawn while i goes from 0 to 6. wind2 below has eight frames for vayuT.
 */
PImage[] wind1;
PImage[] wind2;
/**
 * Ten magic-circle frames for foldingMagic2. The size of barrier[9] becomes the click box that
 * breaks the barrier.
 */
PImage[] barrier;
/**
 * Eight frames for foldingMagic3, indexed by waterCounte4.
 */
PImage[] snow;
/**
 * Six fire frames for romatiMagic and romatiMagic3. The size of sun[5] becomes the click box that
 * cancels the spell.
 */
PImage[] sun;
/**
 * Eight frames for romatiPoison. The size of poison[5] becomes the click box that cancels the
 * poison.
 */
PImage[] poison;

/**
 * Eight flame frames for nusionMagic2, indexed by nusMCounte on the even counter values from 20 to
 * 34.
 */
PImage[] nusX;



/**
 * The choice slots are offset from sizeW and sizeH. Slots one to five sit in a column 100
 * pixels apart, and slot six is placed apart near the bottom.
 * These offsets are computed once, when the object is built, from the sizeW and sizeH values of
 * 600 at that moment. With those values the column sits at x = 500, and the rows fall at y = 50,
 * 150, 250, 350 and 450, each 100 pixels apart. Changing sizeW or sizeH later does not move them.
 */
int oneX = sizeW-100;//選択肢の描画位置
int oneY = sizeH-550;
int twoX = sizeW-100;
int twoY = sizeH-450;
int threeX = sizeW-100;
int threeY = sizeH-350;
int fourX = sizeW-100;
int fourY = sizeH-250;
int fiveX = sizeW-100;
int fiveY = sizeH-150;

int sixX = sizeW-590;
int sixY = sizeH-100;

/**
 * Slot sizes filled in setup from the choice images. Together with the fixed slot positions they
 * form the six click boxes tested by isHitMouse1 to isHitMouse6. Slot five takes its size from
 * magicDefence1 and slot six from con1.
 */
int oneW;
int oneH;
int twoW;
int twoH;
int threeW;
int threeH;
int fourW;
int fourH;
int fiveW;
int fiveH;
int sixW;
int sixH;
/**
 * A zero width and height make isHitMouseWater unreachable, because mouseX > waterX and mouseX <
 * waterX + 0 can never both hold. apneaMagic2 sets the size from water[6] when the spell starts
 * and back to 0 when it ends or is cancelled.
 */
int waterW;//水の結界が解除された時、結界の光も一緒に消すための変数
int waterH;
int waterX;
int waterY;

/**
 * Click box of the barrier drawn by foldingMagic2. As with the water box, a size of 0 keeps it
 * unclickable while no barrier is up.
 */
int barrierX;//魔方陣
int barrierY;
int barrierW;
int barrierH;

/**
 * Click box for the sun spell of romatiMagic and romatiMagic3. It is placed at a random point from
 * 50 to 199 on each axis and sized from sun[5].
 */
int sunX;
int sunY;
int sunW;
int sunH;

/**
 * Click box for romatiPoison. It is placed at 100 to 299 on each axis and emptied when the poison
 * lands or is cancelled.
 */
int poisonX;
int poisonY;
int poisonW;
int poisonH;


/**
 * Click box for the nusM projectile of nusionMagic and nusionMagic3. All four values are cleared
 * to 0 when the spell ends or is cancelled.
 */
int nusMW;
int nusMH;
int nusMX;
int nusMY;

/**
 * Frame index for the player's own animations: zangeki, vayu, vayuT and burstAttack. Every battle
 * command click sets it to 0, so the chosen animation starts from its first frame.
 */
int i=0;//バトルでのカウンター変数
/**
 * Shared timeline for whichever enemy action is running. The running routine increments it once
 * per frame, acts on fixed values, and sets it back to 0 on its last frame. deadDecision also
 * zeroes it, so a finished battle does not resume in the middle of an animation.
 */
int counter;//画像の表示タイミング
/**
 * The player action or target click in progress in battle: 1 slash, 2 magic, 3 heal, 4 guard, 5
 * magic guard, 10 burst. Values 6, 7, 8, 9, 11 and 12 are clicks on the spinning square, water,
 * barrier, sun, poison and nusM boxes. On the item menu, 11 to 13 choose an item instead.
 */
int mouEvent;//選択肢画像の範囲判定
int mouEvent2;

/**
 * Set to 1 by each battle command. The battle click handler accepts nothing while it is 1.
 * battleGame clears it the next time fieldCounter passes 18 while no guard flag is set.
 */
int attackWait;//攻撃アニメーションのWait


/**
 * Counted up once per battle frame by battleGame and reset to 0 together with attackWait. While
 * playerDefFlag or playerMdefFlag is 1 the reset is held back, so a guard keeps commands locked
 * until an enemy action clears the flags.
 */
int fieldCounter;//移動マップカウンター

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
int gameSelect;//画面選択・行動選択・敵のバトル用選択カウンター
/**
 * Decides what a click does in mouseClicked: 1 title, 2 opening text, 3 field menu, 4 item menu, 5
 * dismiss a notice, 6 event dialogue, 7 companion talk, 8 encounter dialogue, 10 battle commands,
 * 11 ignore clicks, 12 post-battle dialogue, 99 retry choice.
 */
int actionCounte = 0;//アクションセレクトのカウンター
/**
 * At 0, the current enemy's choice routine may pick a new action. Each pick raises it, and the
 * action's last frame sets it back to 0.
 */
int enemyChoiceCounte = 0;//敵アクションセレクトカウンター
/**
 * The action chosen for the current enemy, and 0 when none is running. Its meaning depends on
 * gameTurn: for example 2 runs devilMagic in stage 0 but nusionMagic in stage 5.
 */
int enemySelectFlag = 0;
/**
 * Random floats from random() kept between frames. The int fields beside them hold the truncated
 * screen positions that are actually drawn.
 */
float enemyMa1 = 0;
int enemyMag1X = 0;
float enemyMa2 = 0;
int enemyMag2Y = 0;
/**
 * Side of the growing square or circle. It starts at 50 and grows by 1 per frame, so after the 26
 * growth frames of a typical action (counter 1 to 26) it is 76. Each action's last frame sets it
 * back to 50.
 */
int ellipseW = 50;//魔玉が徐々に大きくなる
int ellipseH = 50;
/**
 * Set to 1 after the stage 0 opening event. From then on the field menu's third option opens
 * loieTalk instead of the notNpc message.
 */
int npcEnCounterFlag = 0;//ロイエンカウンターフラグ



/**
 * 0 field menu, 1 scripted event, 2 battle intro, 3 battle (including the encounter scenes of
 * stages 4 and 5), 4 defeat screen, 5 post-battle dialogue.
 */
int mainGameSelect = 0;//メインゲームセレクト

/**
 * Holds the amount the last item restored, so fieldHealDecision can print it.
 */
int kaihukuZ = 0;//魔力全回復フラグ

/**
 * Click box of the spinning square from monkeyMagic2. isHitMouseRect tests it with an offset of
 * elW.
 */
int rectX;
int rectY;
int rectW;
int rectH;

    /**
     * Frame index shared by the water, arnold and barrier animations. Each owner sets it back to 0
     * when done, and only one of them runs at a time within a stage.
     */
    int waterCounte = 0;//水の魔術アニメーションカウンター

    /**
     * Base stats in constructor order: LP 250, EP 100, attack 160, defence 120, rapidity 40,
     * tolerance 1, abnormality 0. setup and gameOverReset copy them into pLP, pEP and the other
     * working fields. Battle code changes those fields, not this object.
     */
    BattleMember player = new BattleMember("(*_*)", "player", 250, 100, 160, 120, 40, 1, 0);//プレイヤーのステータス宣言
    /**
     * Second entry of enemylist, so it is the stage 1 enemy: LP 1000, EP 40, attack 180, defence
     * 50, tolerance 2. Tolerance 2 makes vayu and vayuT deal double damage to it.
     */
    BattleMember enemy2 = new BattleMember("(~!~)", "モンキーブレイン", 1000, 40, 180, 50, 50, 2, 0, "monkeybrain");

    /**
     * Runs once before the first draw. It sizes the window, loads every asset the stages use,
     * registers the six enemies in stage order and sets each counter to its starting value. Every
     * later image, sound or text access assumes these loads have already happened.
     */
    @Override
    public void setup()
    {

        // 画面のサイズとか設定するよ
        size(sizeW, sizeH);
        background(0);

        // 画像読み込み

        devil = loadImage("enemyImage/devil-deci.png");
        devilM = loadImage("enemyImage/devil-deciM.png");
        devilD = loadImage("enemyImage/devil-deciD.png");

        monkeybrain = loadImage("enemyImage/monkeybrain.png");
        monkeybrainD = loadImage("enemyImage/monkeybrainD.png");
        monkeybrainM = loadImage("enemyImage/monkeybrainM.png");
        monkeybrainE = loadImage("enemyImage/monkeybrainE.png");

        apnea = loadImage("enemyImage/Apnea.png");
        apneaD = loadImage("enemyImage/ApneaD.png");
        apneaE = loadImage("enemyImage/ApneaE.png");
        apneaM = loadImage("enemyImage/ApneaM.png");
        apneaF = loadImage("enemyImage/ApneaF.png");

        folding = loadImage("enemyImage/folding.png");
        foldingD = loadImage("enemyImage/foldingD.png");
        foldingE = loadImage("enemyImage/foldingE.png");
        foldingM = loadImage("enemyImage/foldingM.png");
        foldingF = loadImage("enemyImage/foldingF.png");
        foldingY = loadImage("enemyImage/foldingY.png");

        romati = loadImage("enemyImage/romati.png");
        romatiD = loadImage("enemyImage/romatiD.png");
        romatiE = loadImage("enemyImage/romatiE.png");
        romatiM = loadImage("enemyImage/romatiM.png");
        romatiF = loadImage("enemyImage/romatiF.png");
        romatiY = loadImage("enemyImage/romatiY.png");
        romatiZ = loadImage("enemyImage/romatiZ.png");
        romatiZZ = loadImage("enemyImage/romatiZZ.png");

        nusion = loadImage("enemyImage/nusion.png");
        nusionD = loadImage("enemyImage/nusionD.png");
        nusionE = loadImage("enemyImage/nusionE.png");
        nusionM = loadImage("enemyImage/nusionM.png");
        nusionF = loadImage("enemyImage/nusionF.png");
        nusionY = loadImage("enemyImage/nusionY.png");
        nusionZ = loadImage("enemyImage/nusionZ.png");
        nusionZZ = loadImage("enemyImage/nusionZZ.png");
        
        loie = loadImage("charactorImage/loie.png");
        mihuru = loadImage("charactorImage/mihuru.png");

        moon = loadImage("BackgroundImage/moon.png");
        mori = loadImage("BackgroundImage/mori.png");
        mori2 = loadImage("BackgroundImage/mori2.png");
        matinami = loadImage("BackgroundImage/matinami.png");
        sougen = loadImage("BackgroundImage/sougen.png");
        mizuumi = loadImage("BackgroundImage/mizuumi.png");
        danro = loadImage("BackgroundImage/danro.png");
        moriyuki = loadImage("BackgroundImage/yukimori.png");
        kyoukai = loadImage("BackgroundImage/kyoukai.png");
        iseki = loadImage("BackgroundImage/iseki.png");

        // Each text file becomes an array with one element per line, so the script index
        // textCounte counts lines of these files.
        openingText = loadStrings("text/openingText.txt");
        fieldText = loadStrings("text/fieldText.txt");
        mainText = loadStrings("text/mainText.txt");
        loieTalkText = loadStrings("text/loieTalkText.txt");
        endText = loadStrings("text/endText.txt");

        one = loadImage("image/one.png");
        two = loadImage("image/two.png");
        three = loadImage("image/three.png");
        four = loadImage("image/four.png");
        attack1 = loadImage("image/attack1.png");
        magicAttack1 = loadImage("image/magicAttack1.png");
        magicAttack1EPlow = loadImage("image/magicAttack1EPlow.png");
        heal1 = loadImage("image/heal1.png");
        heal1EPlow = loadImage("image/heal1EPlow.png");
        defence1 = loadImage("image/defence1.png");
        defence1OK = loadImage("image/defence1OK.png");
        magicDefence1 = loadImage("image/magicDefence1.png");
        magicDefence1OK = loadImage("image/magicDefence1OK.png");
        con1 = loadImage("image/concentration1.png");
        con1OK = loadImage("image/concentration1OK.png");

        logo = loadImage("image/logo.png");
        logoD = loadImage("image/logoDe.png");
        logoDR = loadImage("image/logoDeR.png");
        title = loadImage("image/title.png");

        // Each frame array is sized to match the number of files loaded into it. Each animation
        // routine indexes its array with its own counter and stops before that size.
        openH = new PImage[10];//オープニングアニメーション用画像
        openH[0] = loadImage("animetion/hh1.png");
        openH[1] = loadImage("animetion/hh2.png");
        openH[2] = loadImage("animetion/hh3.png");
        openH[3] = loadImage("animetion/hh4.png");
        openH[4] = loadImage("animetion/hh5.png");
        openH[5] = loadImage("animetion/hh6.png");
        openH[6] = loadImage("animetion/hh7.png");
        openH[7] = loadImage("animetion/hh8.png");
        openH[8] = loadImage("animetion/hh9.png");
        openH[9] = loadImage("animetion/hh10.png");

        zan = new PImage[8];//攻撃アニメーション用画像
        zan[0] = loadImage("animetion/s1.png");
        zan[1] = loadImage("animetion/s2.png");
        zan[2] = loadImage("animetion/s3.png");
        zan[3] = loadImage("animetion/s4.png");
        zan[4] = loadImage("animetion/s5.png");
        zan[5] = loadImage("animetion/s6.png");
        zan[6] = loadImage("animetion/s7.png");
        zan[7] = loadImage("animetion/s8.png");

        hono = new PImage[9];
        hono[0] = loadImage("animetion/h1.png");
        hono[1] = loadImage("animetion/h2.png");
        hono[2] = loadImage("animetion/h3.png");
        hono[3] = loadImage("animetion/h4.png");
        hono[4] = loadImage("animetion/h5.png");
        hono[5] = loadImage("animetion/h6.png");
        hono[6] = loadImage("animetion/h7.png");
        hono[7] = loadImage("animetion/h8.png");
        hono[8] = loadImage("animetion/h9.png");

        water = new PImage[8];
        water[0] = loadImage("animetion/w1.png");
        water[1] = loadImage("animetion/w2.png");
        water[2] = loadImage("animetion/w3.png");
        water[3] = loadImage("animetion/w4.png");
        water[4] = loadImage("animetion/w5.png");
        water[5] = loadImage("animetion/w6.png");
        water[6] = loadImage("animetion/w7.png");
        water[7] = loadImage("animetion/w8.png");
        
        arnold = new PImage[6];
        arnold[0] = loadImage("animetion/ww1.png");
        arnold[1] = loadImage("animetion/ww2.png");
        arnold[2] = loadImage("animetion/ww3.png");
        arnold[3] = loadImage("animetion/ww4.png");
        arnold[4] = loadImage("animetion/ww5.png");
        arnold[5] = loadImage("animetion/ww6.png");

        wind1 = new PImage[7];
        wind1[0] = loadImage("animetion/wi1.png");
        wind1[1] = loadImage("animetion/wi2.png");
        wind1[2] = loadImage("animetion/wi3.png");
        wind1[3] = loadImage("animetion/wi4.png");
        wind1[4] = loadImage("animetion/wi5.png");
        wind1[5] = loadImage("animetion/wi6.png");
        wind1[6] = loadImage("animetion/wi7.png");

        wind2 = new PImage[8];
        wind2[0] = loadImage("animetion/wit1.png");
        wind2[1] = loadImage("animetion/wit2.png");
        wind2[2] = loadImage("animetion/wit3.png");
        wind2[3] = loadImage("animetion/wit4.png");
        wind2[4] = loadImage("animetion/wit5.png");
        wind2[5] = loadImage("animetion/wit6.png");
        wind2[6] = loadImage("animetion/wit7.png");
        wind2[7] = loadImage("animetion/wit8.png");

        barrier = new PImage[10];
        barrier[0] = loadImage("animetion/v1.png");
        barrier[1] = loadImage("animetion/v2.png");
        barrier[2] = loadImage("animetion/v3.png");
        barrier[3] = loadImage("animetion/v4.png");
        barrier[4] = loadImage("animetion/v5.png");
        barrier[5] = loadImage("animetion/v6.png");
        barrier[6] = loadImage("animetion/v7.png");
        barrier[7] = loadImage("animetion/v8.png");
        barrier[8] = loadImage("animetion/v9.png");
        barrier[9] = loadImage("animetion/v10.png");

        snow = new PImage[8];
        snow[0] = loadImage("animetion/ss1.png");
        snow[1] = loadImage("animetion/ss2.png");
        snow[2] = loadImage("animetion/ss3.png");
        snow[3] = loadImage("animetion/ss4.png");
        snow[4] = loadImage("animetion/ss5.png");
        snow[5] = loadImage("animetion/ss6.png");
        snow[6] = loadImage("animetion/ss7.png");
        snow[7] = loadImage("animetion/ss8.png");

        burst = new PImage[10];
        burst[0] = loadImage("animetion/bur1.png");
        burst[1] = loadImage("animetion/bur2.png");
        burst[2] = loadImage("animetion/bur3.png");
        burst[3] = loadImage("animetion/bur4.png");
        burst[4] = loadImage("animetion/bur5.png");
        burst[5] = loadImage("animetion/bur6.png");
        burst[6] = loadImage("animetion/bur7.png");
        burst[7] = loadImage("animetion/bur8.png");
        burst[8] = loadImage("animetion/bur9.png");
        burst[9] = loadImage("animetion/bur10.png");

        burs = new PImage[8];
        burs[0] = loadImage("animetion/bu1.png");
        burs[1] = loadImage("animetion/bu2.png");
        burs[2] = loadImage("animetion/bu3.png");
        burs[3] = loadImage("animetion/bu4.png");
        burs[4] = loadImage("animetion/bu5.png");
        burs[5] = loadImage("animetion/bu6.png");
        burs[6] = loadImage("animetion/bu7.png");
        burs[7] = loadImage("animetion/bu8.png");

        burs2 = new PImage[8];
        burs2[0] = loadImage("animetion/buc1.png");
        burs2[1] = loadImage("animetion/buc2.png");
        burs2[2] = loadImage("animetion/buc3.png");
        burs2[3] = loadImage("animetion/buc4.png");
        burs2[4] = loadImage("animetion/buc5.png");
        burs2[5] = loadImage("animetion/buc6.png");
        burs2[6] = loadImage("animetion/buc7.png");
        burs2[7] = loadImage("animetion/buc8.png");

        burs3 = new PImage[8];
        burs3[0] = loadImage("animetion/bucv1.png");
        burs3[1] = loadImage("animetion/bucv2.png");
        burs3[2] = loadImage("animetion/bucv3.png");
        burs3[3] = loadImage("animetion/bucv4.png");
        burs3[4] = loadImage("animetion/bucv5.png");
        burs3[5] = loadImage("animetion/bucv6.png");
        burs3[6] = loadImage("animetion/bucv7.png");
        burs3[7] = loadImage("animetion/bucv8.png");

        burs4 = new PImage[8];
        burs4[0] = loadImage("animetion/bucvy1.png");
        burs4[1] = loadImage("animetion/bucvy2.png");
        burs4[2] = loadImage("animetion/bucvy3.png");
        burs4[3] = loadImage("animetion/bucvy4.png");
        burs4[4] = loadImage("animetion/bucvy5.png");
        burs4[5] = loadImage("animetion/bucvy6.png");
        burs4[6] = loadImage("animetion/bucvy7.png");
        burs4[7] = loadImage("animetion/bucvy8.png");

        magicD = new PImage[10];
        magicD[0] = loadImage("animetion/ro1.png");
        magicD[1] = loadImage("animetion/ro2.png");
        magicD[2] = loadImage("animetion/ro3.png");
        magicD[3] = loadImage("animetion/ro4.png");
        magicD[4] = loadImage("animetion/ro5.png");
        magicD[5] = loadImage("animetion/ro6.png");
        magicD[6] = loadImage("animetion/ro7.png");
        magicD[7] = loadImage("animetion/ro8.png");
        magicD[8] = loadImage("animetion/ro9.png");
        magicD[9] = loadImage("animetion/ro10.png");

        romatiC = new PImage[6];
        romatiC[0] = loadImage("animetion/rom1.png");
        romatiC[1] = loadImage("animetion/rom2.png");
        romatiC[2] = loadImage("animetion/rom3.png");
        romatiC[3] = loadImage("animetion/rom4.png");
        romatiC[4] = loadImage("animetion/rom5.png");
        romatiC[5] = loadImage("animetion/rom6.png");

        thunder = new PImage[8];
        thunder[0] = loadImage("animetion/ika1.png");
        thunder[1] = loadImage("animetion/ika2.png");
        thunder[2] = loadImage("animetion/ika3.png");
        thunder[3] = loadImage("animetion/ika4.png");
        thunder[4] = loadImage("animetion/ika5.png");
        thunder[5] = loadImage("animetion/ika6.png");
        thunder[6] = loadImage("animetion/ika7.png");
        thunder[7] = loadImage("animetion/ika8.png");

        sun = new PImage[6];
        sun[0] = loadImage("animetion/sun1.png");
        sun[1] = loadImage("animetion/sun2.png");
        sun[2] = loadImage("animetion/sun3.png");
        sun[3] = loadImage("animetion/sun4.png");
        sun[4] = loadImage("animetion/sun5.png");
        sun[5] = loadImage("animetion/sun6.png");

        poison = new PImage[8];
        poison[0] = loadImage("animetion/po1.png");
        poison[1] = loadImage("animetion/po2.png");
        poison[2] = loadImage("animetion/po3.png");
        poison[3] = loadImage("animetion/po4.png");
        poison[4] = loadImage("animetion/po5.png");
        poison[5] = loadImage("animetion/po6.png");
        poison[6] = loadImage("animetion/po7.png");
        poison[7] = loadImage("animetion/po8.png");

        // The 20 entries match romatiUltraAttack's test of counter < 20.
        hoshi = new PImage[20];
        hoshi[0] = loadImage("animetion2/hoshihikari01.png");
        hoshi[1] = loadImage("animetion2/hoshihikari02.png");
        hoshi[2] = loadImage("animetion2/hoshihikari03.png");
        hoshi[3] = loadImage("animetion2/hoshihikari04.png");
        hoshi[4] = loadImage("animetion2/hoshihikari05.png");
        hoshi[5] = loadImage("animetion2/hoshihikari06.png");
        hoshi[6] = loadImage("animetion2/hoshihikari07.png");
        hoshi[7] = loadImage("animetion2/hoshihikari08.png");
        hoshi[8] = loadImage("animetion2/hoshihikari09.png");
        hoshi[9] = loadImage("animetion2/hoshihikari10.png");
        hoshi[10] = loadImage("animetion2/hoshihikari11.png");
        hoshi[11] = loadImage("animetion2/hoshihikari12.png");
        hoshi[12] = loadImage("animetion2/hoshihikari13.png");
        hoshi[13] = loadImage("animetion2/hoshihikari14.png");
        hoshi[14] = loadImage("animetion2/hoshihikari15.png");
        hoshi[15] = loadImage("animetion2/hoshihikari16.png");
        hoshi[16] = loadImage("animetion2/hoshihikari17.png");
        hoshi[17] = loadImage("animetion2/hoshihikari18.png");
        hoshi[18] = loadImage("animetion2/hoshihikari19.png");
        hoshi[19] = loadImage("animetion2/hoshihikari20.png");

        Rbaku = new PImage[10];
        Rbaku[0] = loadImage("animetion2/baku1.png");
        Rbaku[1] = loadImage("animetion2/baku2.png");
        Rbaku[2] = loadImage("animetion2/baku3.png");
        Rbaku[3] = loadImage("animetion2/baku4.png");
        Rbaku[4] = loadImage("animetion2/baku5.png");
        Rbaku[5] = loadImage("animetion2/baku6.png");
        Rbaku[6] = loadImage("animetion2/baku7.png");
        Rbaku[7] = loadImage("animetion2/baku8.png");
        Rbaku[8] = loadImage("animetion2/baku9.png");
        Rbaku[9] = loadImage("animetion2/baku10.png");

        ikaduti = new PImage[5];
        ikaduti[0] = loadImage("animetion2/ikad1.png");
        ikaduti[1] = loadImage("animetion2/ikad2.png");
        ikaduti[2] = loadImage("animetion2/ikad3.png");
        ikaduti[3] = loadImage("animetion2/ikad4.png");
        ikaduti[4] = loadImage("animetion2/ikad5.png");

        roma = new PImage[8];
        roma[0] = loadImage("animetion2/roma1.png");
        roma[1] = loadImage("animetion2/roma2.png");
        roma[2] = loadImage("animetion2/roma3.png");
        roma[3] = loadImage("animetion2/roma4.png");
        roma[4] = loadImage("animetion2/roma5.png");
        roma[5] = loadImage("animetion2/roma6.png");
        roma[6] = loadImage("animetion2/roma7.png");
        roma[7] = loadImage("animetion2/roma8.png");

        warp = new PImage[6];
        warp[0] = loadImage("animetion2/war1.png");
        warp[1] = loadImage("animetion2/war2.png");
        warp[2] = loadImage("animetion2/war3.png");
        warp[3] = loadImage("animetion2/war4.png");
        warp[4] = loadImage("animetion2/war5.png");
        warp[5] = loadImage("animetion2/war6.png");

        nusM = new PImage[9];
        nusM[0] = loadImage("animetion2/nu1.png");
        nusM[1] = loadImage("animetion2/nu2.png");
        nusM[2] = loadImage("animetion2/nu3.png");
        nusM[3] = loadImage("animetion2/nu4.png");
        nusM[4] = loadImage("animetion2/nu5.png");
        nusM[5] = loadImage("animetion2/nu6.png");
        nusM[6] = loadImage("animetion2/nu7.png");
        nusM[7] = loadImage("animetion2/nu8.png");
        nusM[8] = loadImage("animetion2/nu9.png");

        nusX = new PImage[8];
        nusX[0] = loadImage("animetion2/nuX1.png");
        nusX[1] = loadImage("animetion2/nuX2.png");
        nusX[2] = loadImage("animetion2/nuX3.png");
        nusX[3] = loadImage("animetion2/nuX4.png");
        nusX[4] = loadImage("animetion2/nuX5.png");
        nusX[5] = loadImage("animetion2/nuX6.png");
        nusX[6] = loadImage("animetion2/nuX7.png");
        nusX[7] = loadImage("animetion2/nuX8.png");

        malice = new PImage[10];
        malice[0] = loadImage("animetion2/nusion1.png");
        malice[1] = loadImage("animetion2/nusion2.png");
        malice[2] = loadImage("animetion2/nusion3.png");
        malice[3] = loadImage("animetion2/nusion4.png");
        malice[4] = loadImage("animetion2/nusion5.png");
        malice[5] = loadImage("animetion2/nusion6.png");
        malice[6] = loadImage("animetion2/nusion7.png");
        malice[7] = loadImage("animetion2/nusion8.png");
        malice[8] = loadImage("animetion2/nusion9.png");
        malice[9] = loadImage("animetion2/nusion10.png");

        mange = new PImage[10];
        mange[0] = loadImage("animetion2/man01.png");
        mange[1] = loadImage("animetion2/man02.png");
        mange[2] = loadImage("animetion2/man03.png");
        mange[3] = loadImage("animetion2/man04.png");
        mange[4] = loadImage("animetion2/man05.png");
        mange[5] = loadImage("animetion2/man06.png");
        mange[6] = loadImage("animetion2/man07.png");
        mange[7] = loadImage("animetion2/man08.png");
        mange[8] = loadImage("animetion2/man09.png");
        mange[9] = loadImage("animetion2/man10.png");

        nuBA = new PImage[9];
        nuBA[0] = loadImage("animetion2/nuBa1.png");
        nuBA[1] = loadImage("animetion2/nuBa2.png");
        nuBA[2] = loadImage("animetion2/nuBa3.png");
        nuBA[3] = loadImage("animetion2/nuBa4.png");
        nuBA[4] = loadImage("animetion2/nuBa5.png");
        nuBA[5] = loadImage("animetion2/nuBa6.png");
        nuBA[6] = loadImage("animetion2/nuBa7.png");
        nuBA[7] = loadImage("animetion2/nuBa8.png");
        nuBA[8] = loadImage("animetion2/nuBa9.png");

        //サウンドの読み込み
        minim = new Minim(this);
        fire = minim.loadSample("sample/maoufire07.mp3");
        arnoldV = minim.loadSample("sample/maouarnold.mp3");
        kiri = minim.loadSample("sample/maoukill.mp3");
        warle = minim.loadSample("sample/maouwater.mp3");
        damage = minim.loadSample("sample/maoubattle12.mp3");
        apneaVoice = minim.loadSample("sample/fvoice.mp3");
        enemyDead = minim.loadSample("sample/maoubattleend.mp3");
        isord = minim.loadSample("sample/maouisord.mp3");
        magi = minim.loadSample("sample/maoumagi.mp3");
        monkey2 = minim.loadSample("sample/status05.mp3");
        kaihuku = minim.loadSample("sample/kaihuku.mp3");
        monkey = minim.loadSample("sample/maoumonky.mp3");
        warai = minim.loadSample("sample/warai.mp3");
        miss = minim.loadSample("sample/miss.mp3");
        logoS = minim.loadSample("sample/maoulogo.mp3");
        defS = minim.loadSample("sample/defence.mp3");
        tokei = minim.loadSample("sample/tokei.mp3");
        at = minim.loadSample("sample/maouat.mp3");
        mouse = minim.loadSample("sample/kurageclick.mp3");
        ashioto = minim.loadSample("sample/onzinasioto.mp3");
        nuku = minim.loadSample("sample/onzinnuku.mp3");
        vayuV = minim.loadSample("sample/maouvayu.mp3");
        vayuVT = minim.loadSample("sample/kuragewind.mp3");
        foldingV = minim.loadSample("sample/men_oo.mp3");
        hit = minim.loadSample("sample/maouhit.mp3");
        barrierV = minim.loadSample("sample/maoubarrier.mp3");
        snowV = minim.loadSample("sample/maouburizado.mp3");
        burst01 = minim.loadSample("sample/burst01.mp3");
        burst02 = minim.loadSample("sample/maouburst2.mp3");
        beam = minim.loadSample("sample/beam01.mp3");
        defenceOn = minim.loadSample("sample/maouDefenceOn2.mp3");
        romatiFFF = minim.loadSample("sample/maoubass.mp3");
        romatiV = minim.loadSample("sample/5warai.mp3");
        magicK = minim.loadSample("sample/maouMagicK.mp3");
        romatiDD = minim.loadSample("sample/maouromatiFF.mp3");
        poisonV = minim.loadSample("sample/poisonV.mp3");
        thunderV = minim.loadSample("sample/maouthunder.mp3");
        romatiFire = minim.loadSample("sample/maoufire02.mp3");
        ultraAttack = minim.loadSample("sample/spaceship01.mp3");
        romatiBigBan = minim.loadSample("sample/maoubakuhatsu.mp3");
        nusionV1 = minim.loadSample("sample/nusionV1.mp3");
        nusionV2 = minim.loadSample("sample/nusionV2.mp3");
        warpV1 = minim.loadSample("sample/warp1.mp3");
        warpV2 = minim.loadSample("sample/warp2.mp3");
        nusMV1 = minim.loadSample("sample/nusMV1.mp3");
        nusMV2 = minim.loadSample("sample/nusMV2.mp3");
        nuFire = minim.loadSample("sample/nusFire.mp3");
        cup01 = minim.loadSample("sample/cup01.mp3");
        baku015V = minim.loadSample("sample/baku015a.mp3");
        nuSP = minim.loadSample("sample/contact03.mp3");
        kaihukuMAX = minim.loadSample("sample/kaihukuMax.mp3");

        // Read after the images are loaded, because their width and height are known only then.
        // Slot five's box uses magicDefence1 and slot six's uses con1, the icons that cleate draws
        // in those slots in battle.
        oneW = one.width;
        oneH = one.height;
        twoW = two.width;
        twoH = two.height;
        threeW = three.width;
        threeH = three.height;
        fourW = four.width;
        fourH = four.height;
        fiveW = magicDefence1.width;
        fiveH = magicDefence1.height;
        sixW = con1.width;
        sixH = con1.height;

        // Insertion order makes enemylist.get(gameTurn) return the stage's enemy, from enemy1 in
        // stage 0 to enemy6 in stage 5. The enemy fields are declared further down the class, but
        // as field initializers they are all set before setup runs.
        enemylist.add(enemy1);
        enemylist.add(enemy2);
        enemylist.add(enemy3);
        enemylist.add(enemy4);
        enemylist.add(enemy5);
        enemylist.add(enemy6);

        // Working stats that battle changes. pLP and pEP go up and down in fights, while the MAX
        // fields below only grow, through levelUp and continue2.
        pLP = player.getlifePoint();
        pEP = player.getmagicPoint();
        pAtt = player.getattackPoint();
        pDef = player.getdefensePoint();
        pRap = player.getrapidity();
        pTor = player.gettolerance();
        pAb = player.getabnormality();

        MAXpLP = player.getlifePoint();
        MAXpEP = player.getmagicPoint();
        MAXpAtt = player.getattackPoint();
        MAXpDef = player.getdefensePoint();
        MAXpRap = player.getrapidity();

        //game全体のセレクタ
        gameSelect = 0;
        //アクションセレクトのカウンター
        actionCounte = 0;
        // gameTurn, the counters and the item totals below are set here so that each battle
        // starts from known values.
        gameTurn = 0;
        npcEnCounterFlag = 0;
        mainGameSelect = 0;
        gameOverCounte = 0;
        battleEndCounte = 0;
        titleCounte = 0;
        textCounte = 0;
        kaihukuZ = 0;

        // Item stock shown by toolTextCreate and spent by fieldHealDecision. gameOverReset
        // restores the same 5, 3 and 3.
        hashibami = 5;
        namida = 3;
        edrink = 3;

        //防御状態判定フラグ
        playerDefFlag = 0;
        //魔抵抗状態判定フラグ
        playerMdefFlag = 0;

        counter = 0;
        //選択肢画像の範囲判定
        mouEvent = 0;
        attackWait = 0;

        fieldCounter = 0;
        enemyChoiceCounte = 0;

        waterCounte = 0;
        waterCounte4 = 0;
        foldingAttackCounte = 0;
        // Starting at 1 means burstAttackCounte < 3 holds only for 1 and 2 in stage 0, which
        // allows two bursts. battleEnd sets it to 0 before later stages, which allows values 0, 1
        // and 2.
        burstAttackCounte = 1;
    }
	/*以下はイベント用変数を管理する
	 */
	
	int waterCounte2=0,waterCounte3 = 0,counter2 =0,counter3=0;//屋内イベントと戦闘で使う変数を管理する。取り扱い注意。
	/**
	 * The player's working stats; pAtt, pRap, pTor and pAb are declared further down. MAXpAtt,
	 * MAXpDef and MAXpRap are the values shown by statusDecision, and levelUp copies them into
	 * pAtt, pDef and pRap.
	 */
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
	
	/**
	 * textCounte is the script index for every dialogue routine. playerDefFlag and playerMdefFlag
	 * are the guard flags set by pDef and pMdef and cleared at the end of each enemy action.
	 */
	int nusMCounte = 0,nusionAttackCounte = 0,nusionBattleFlag =0,textCounte =0,playerDefFlag=0,playerMdefFlag = 0;
	/**
	 * playerMagicCounte becomes 1 after the stage 1 victory and playerHealCounte after the stage 3
	 * victory; they upgrade the magic and heal commands. playerBestAttackCounte counts guards and
	 * cancels toward the burst. bursCounte and honoCounte index the beam and flame frames.
	 */
	int playerMagicCounte = 0,playerHealCounte= 0,playerBestAttackCounte =0,burstAttackCounte = 0,bursCounte = 0,honoCounte = 0;
	
	
	
	/** ロマテ戦場所で使う変数
	 */
	int romatiEventFlag = 0 ,romatiEventCounter = 0, romatiEventCounter2 = 0,romatiEventCounter3 = 0;

	/**
	 * gameTurn is the stage index 0 to 5 that picks the enemy, its routines and its script range.
	 * gameOverCounte times the game-over screen. The other fields here belong to the stage 4
	 * fight.
	 */
	int sunCounte= 0,poisonCounte = 0,counterR2 = 0,romatiBattleCounte = 0,romatiAttackCounte2 = 0,gameTurn,gameOverCounte;

	/**　ロイエとの会話で使う変数
	 */
	int loieTalkCounte = 0;//ロイエとの会話カウンターを初期化
	
	/**
	 * Called once per frame by Processing, and only one screen routine runs per frame, chosen by
	 * gameSelect. A value with no branch, such as 6, draws nothing.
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
		// The field menu is redrawn only while actionCounte is 3. While the item list, a notice or
		// the status box is showing (actionCounte 4 or 5), the picture drawn by the click handler
		// stays on screen.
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
		// Increments fieldCounter every frame. Player animations are drawn first, so the enemy
		// routines that follow can draw over them or clear them in the same frame.
		fieldCounter++;
		barrierBreak();
		zangeki();
		// playerMagicCounte picks the weak or the strong spell; it becomes 1 after the stage 1
		// victory.
		if(playerMagicCounte == 0){
			vayu();
		}else if(playerMagicCounte == 1){
			vayuT();
		}
		// The three burst routines run in this order every frame. burstAttack0 draws the beam
		// until bursCounte reaches 8, burstAttack then plays the explosion and applies the damage,
		// and burstOK draws the flame on the concentration icon while a burst is available.
		burstAttack0();
		burstAttack();
		burstOK();
		// Command icons are left out during romati's cutscene stages 1 to 4, and while
		// nusionAttackCounte is 100 or more during the nusion scene chain, so nothing is drawn
		// over those scenes.
		if(romatiBattleCounte != 1&& romatiBattleCounte != 2&&romatiBattleCounte != 3&&romatiBattleCounte != 4){
			if(nusionAttackCounte <= 99){
				cleate();
			}
		}
		// While a burst runs (mouEvent 10) no enemy routine is called. The enemy neither chooses
		// nor continues an action until the burst ends.
		if(mouEvent != 10){
			// Each stage calls its choice routine first, then every action routine of that enemy.
			// Only the routine whose enemySelectFlag value was chosen does anything.
			if(gameTurn == 0){
				devilChoice();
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
				foldingPause();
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
				romatiPause();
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
		// Checked on every battle frame after the enemy routines, so a hit that takes pLP to 0 or
		// below switches to the game-over screen on that same frame.
		playerDeadJudge();
		// Releases the command lock once fieldCounter has passed 18. While a guard flag is still
		// set the counter keeps growing, and the lock holds until the enemy action clears the
		// flag.
		if(fieldCounter >18){
			if(playerMdefFlag == 0&&playerDefFlag==0){
				fieldCounter = 0;
				attackWait = 0;
			}
		}
	}
	/**
	 * Every click plays the click sound and is then handled according to actionCounte. Most cases
	 * advance textCounte and rely on the current draw routine to show mainText[textCounte] on the
	 * next frame.
	 */
	public void mouseClicked(){
		mouse.trigger();
		switch (actionCounte){
		// Title screen click: starts the opening music and sets actionCounte to 2. startTitle sees
		// that value on the next frame and switches gameSelect to the opening.
		case 1://オープニングBGM開始
				actionCounte = 2;
				openingBgm =  minim.loadFile("sound/opening.mp3");
				openingBgm.loop();
			break;
		case 2://会話
			textCounte++;
			// The opening text runs from index 0 to 28. The 29th click closes the music and moves
			// to the main game's field menu; the final assignment leaves actionCounte at 3.
			if(textCounte == 29){
				actionCounte = 11;
				openingBgm.close();
				textCounte = 0;
				actionCounte = 3;
				gameSelect = 3;
			}
			break;
		case 3://プレイヤー選択
			// Option one starts the stage's scripted event. delay pauses the sketch for six
			// seconds while the footsteps play. Stages 3 and 4 then start their field music before
			// mainGameSelect switches to the event.
			if(isHitMouse1()){
				actionCounte = 11;
				ashioto.trigger();
				delay(6000);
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
		// Item menu: slots one to three pick an item through mouEvent 11, 12 or 13, and
		// fieldHealDecision draws the result. Slot four goes back without using anything.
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
		// Any click dismisses the notice. mainGame redraws the field on the next frame because
		// actionCounte is 3 again.
		case 5://プレイヤ-通知

			actionCounte = 3;
			break;
		// Event dialogue click: textCounte moves to the next script line. Fixed indices then start
		// or stop music and, at each stage's last line, hand over to the battle intro.
		case 6://フィールドイベントメッセージ
			textCounte++;
			// Music cues keyed by stage and script index. For example, in stage 0 the companion
			// theme starts at index 14 and is replaced by the stage 0 battle track at 47.
			switch (gameTurn) {
			case 0:
				if(textCounte == 14){
					loieBgm =  minim.loadFile("sound/loieBgm.mp3");
					loieBgm.loop();
				}else if(textCounte == 47){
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
			// The last script line of each stage's event starts that stage's battle: textCounte
			// goes back to 0, clicks are ignored, and mainGameSelect 2 runs battleStart. Stage 0
			// also sets npcEnCounterFlag, so companion talks become available.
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
				battle6Bgm.close();
				poisonW = 0;
				poisonH = 0;
				sunW = 0;
				sunH = 0;
				honoCounte = 0;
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
		// Companion talk click: textCounte advances, and loieTalk redraws the talk and checks
		// whether it has reached its end index.
		case 7://フィールド会話
			textCounte++;
			loieTalk();
			break;
		// Encounter dialogue of stages 4 and 5. The click at the last index starts the battle
		// directly in mainGameSelect 3, drawing the first battle frame and switching to 10 frames
		// per second.
		case 8:
			textCounte++;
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
		// Battle click, accepted only when no command is waiting (attackWait 0) and the enemy is
		// alive. Commands 1 to 5 set attackWait. Clicks on enemy effect boxes do not, so they can
		// be made between commands.
		case 10://プレイヤー選択会話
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
					// Heal is applied right here on the click, not over later frames: kaihuku, or
					// kaihukuMAX after the stage 3 upgrade.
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
		// Clicks are swallowed while animations, scenes or transitions run.
		case 11://無　処理用
			break;
		// Post-battle dialogue: advances textCounte and plays cues at fixed indices. At each
		// stage's end index it releases that stage's images, raises stats and returns to the field
		// menu of the next stage.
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
			// For example, in stage 0 the click that reaches index 82 runs haiki and levelUp, sets
			// gameTurn to 1 and resets the per-battle fields so the next field menu starts clean.
			// delay then holds the sketch for two seconds.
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
				honoCounte = 0;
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
				honoCounte = 0;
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
				honoCounte = 0;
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
				honoCounte = 0;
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
		// Retry screen: option one applies continue2 and replays the current stage's event. Option
		// two resets everything and returns to the title logo.
		case 99://リトライ入力部分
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
		// Retry bonus: each maximum rises by a random whole number, 10 to 14 for most stats and 8
		// to 11 for EP, because random excludes its upper bound and parseInt truncates. LP and EP
		// are then refilled to the new maxima.
		MAXpLP += PApplet.parseInt(random(10.0f,15.0f));
		MAXpEP += PApplet.parseInt(random(8.0f,12.0f));
		MAXpAtt += PApplet.parseInt(random(10.0f,15.0f));
		MAXpDef += PApplet.parseInt(random(10.0f,15.0f));
		MAXpRap += PApplet.parseInt(random(10.0f,15.0f));
		gameOverCounte = 0;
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
		bursCounte = 0;
		honoCounte = 0;
		// Only the counters of the stage being retried are cleared; stage 0 has none of its own.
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
			waterCounte = 0;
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
		// Draws fieldText[6] at the window centre, the notice shown before companion talks are
		// available.
		textFont(createFont("MS Meiryo", 15));
		textLeading(10);
		textAlign(CENTER);
		text(fieldText[6],sizeW-300,sizeH-300);
	}
   /**
    * Current enemy stats, loaded from enemylist by enemyEncounter while the battle intro runs. eLP
    * falls with player damage, and enemyDisplay checks it for defeat.
    */
   int eLP;
   int eEP;
   int eAtt;/*アタックポイント*/
   int MAXeLP;
   /**
    * Damage of the enemy action in progress. It is set by a choice routine or on the hit frame,
    * divided by 3 by a guard, then subtracted from pLP.
    */
   int enemyAttack = 0;
//アイテム所持数の変数
  int hashibami;
   /**
    * Stock of the second and third field items; namida also rises by one at the end of companion
    * talk 19.
    */
   int  namida;
   int  edrink;

  //ステータスボタン
  public void statusDecision () {
    // Draws a status box. LP and EP show current values, while attack, defence and rapidity show
    // the MAX values raised by levelUp.
    stroke(250, 248, 240);
    strokeWeight(2);
    fill(0, 0, 0);
    rect(sizeW -500,sizeH -500,100,180);
  
    fill(250, 248, 240);
    textFont(createFont("MS Meiryo",20));
    text("LP:"+pLP,sizeW -490, sizeH -470);
    text("EP:"+pEP,sizeW -490, sizeH -440);
    text("ATA:"+MAXpAtt,sizeW -490, sizeH -410);
    text("DEF:"+ MAXpDef,sizeW -490, sizeH -380); 
    text("RAP:"+ MAXpRap,sizeW -490, sizeH -350);
  }  

  public void fieldHealDecision() {
    // Uses MagicSkill only for its random amounts, and mouEvent 11, 12 or 13 picks the item. An
    // item is spent only when the stat is below its maximum; an item with no stock left just
    // prints a message.
    MagicSkill skill = new MagicSkill(0);
    fill(250, 248, 240);
    textFont(createFont("MS Meiryo",15));
    textAlign(CENTER);
    switch(mouEvent) {   
      case 11:
      //はしばみのみ処理
      if (hashibami != 0) {
        // Restores 99 to 119 LP, capped at MAXpLP. For example, pLP 200 with MAXpLP 250 and a roll
        // of 110 gives 310, which is cut back to 250.
        if(pLP != MAXpLP) {
          kaihukuZ = skill.sethashibami();
          pLP = pLP + kaihukuZ;
          if (pLP > MAXpLP) {
              pLP = MAXpLP;
          }
          hashibami--;
          kaihuku.trigger();
          text(kaihukuZ + "回復した！",sizeW -300, sizeH -300);
        } else {
          text("使う必要はない……",sizeW -300, sizeH -300);
        }
      } else {
        text("もうない……",sizeW -300, sizeH -300);
      }
      break;
      case 12:
      //涙のしずく処理
      if (namida != 0) {
        // Restores LP to MAXpLP in full and spends one namida.
        if (pLP != MAXpLP) {
          pLP = MAXpLP;
          namida--;
          kaihukuMAX.trigger();
          text("全快した！",sizeW -300, sizeH -300);        
        } else {
          text("使う必要はない……",sizeW -300, sizeH -300);
        }
      } else {
        text("もうない……",sizeW -300, sizeH -300);
      }
      
      break;
      case 13:
      //エナジードリンク回復
      if (edrink != 0) {
        // Restores 40 to 59 EP, capped at MAXpEP, and spends one drink.
        if (pEP != MAXpEP) {
          kaihukuZ = skill.setEdrink();
          pEP = pEP + kaihukuZ;
          if (pEP > MAXpEP) {
            pEP = MAXpEP;
          } 
          edrink--;
          kaihuku.trigger();
          text(kaihukuZ + "回復した！",sizeW -300, sizeH -300);
        } else {
            text("使う必要はない……",sizeW -300, sizeH -300);
        }
        
      } else {
        text("もうない……",sizeW -300, sizeH -300);
      }
      
      break;
    }
  }  
  
  //アイテム使用ボタン
  public boolean isHitMouse1() {
    // Mouse test for slot one with strict comparisons, so the border pixels of the box do not
    // count. With oneX 500, a click at x 500 misses while x 501 hits if it is inside the height.
    // The other five slot tests work the same way with their own position and size.
    if (mouseX > oneX && mouseX < oneX+oneW && mouseY > oneY && mouseY < oneY + oneH ) {
    
    return true;
    }
    return false;
  } 
  public boolean isHitMouse2() {
    if (mouseX > twoX && mouseX < twoX+twoW && mouseY > twoY && mouseY < twoY + twoH ) {
    
    return true;
    }
    return false;
  } 
  public boolean isHitMouse3() {
    if (mouseX > threeX && mouseX < threeX+threeW && mouseY > threeY && mouseY < threeY + threeH ) {
    
    return true;
    }
    return false;
  } 
  public boolean isHitMouse4() {
    if (mouseX > fourX && mouseX < fourX+fourW && mouseY > fourY && mouseY < fourY + fourH ) {
    
    return true;
    }
    return false;
  } 
  public boolean isHitMouse5() {
    if (mouseX > fiveX && mouseX < fiveX+fiveW && mouseY > fiveY && mouseY < fiveY + fiveH ) {
    
    return true;
    }
    return false;
  } 
    public boolean isHitMouse6() {
    if (mouseX > sixX && mouseX < sixX+sixW && mouseY > sixY && mouseY < sixY + sixH ) {
    
    return true;
    }
    return false;
  } 
  //防御する処理
  public boolean isHitMouseRect() {
    // The box is shifted left by elW and down by 40 - elW relative to rectX and rectY. With elW 20
    // it spans x from rectX - 20 to rectX + rectW - 20, and y from rectY + 20 to rectY + rectH +
    // 20.
    if (mouseX > rectX -elW && mouseX < rectX +rectW -elW  && mouseY > rectY -elW +40 && mouseY < rectY +rectH -elW +40 ) {
      return true;
    }
    return false; 
  }
  //水の魔法Enemy発動時の命中処理
  public boolean isHitMouseWater() {
    // Water box test. With waterW and waterH at 0, no click can hit it.
    if (mouseX > waterX && mouseX < waterX +waterW && mouseY > waterY && mouseY < waterY +waterH ) {
      return true;
    }
    return false; 
  }
  //防御魔法発動ボタン
  public boolean isHitMouseBarrier() {
    // Barrier box test, unreachable while barrierW and barrierH are 0 because no barrier is up.
    if (mouseX > barrierX && mouseX < barrierX +barrierW && mouseY> barrierY && mouseY < barrierY +barrierH) {
      return true;
    }
    return false;
  }
    public boolean isHitMouseSun() {
    // Sun box test. romatiMagic and romatiMagic3 zero its size when the spell ends, so it cannot
    // be hit afterwards.
    if (mouseX > sunX && mouseX < sunX +sunW && mouseY> sunY && mouseY < sunY +sunH) {
      return true;
    }
    return false;
  }
      public boolean isHitMousePoison() {
    // Poison box test, emptied by romatiPoison when the poison lands or is cancelled.
    if (mouseX > poisonX && mouseX < poisonX +poisonW && mouseY> poisonY && mouseY < poisonY +poisonH) {
      return true;
    }
    return false;
  }
    public boolean isHitMousenusM() {
    // Projectile box test for the two nusM spells. It is zeroed in both their end and cancel
    // branches.
    if (mouseX > nusMX && mouseX < nusMX +nusMW && mouseY> nusMY && mouseY < nusMY +nusMH) {
      return true;
    }
    return false;
  }
//魔法・アイテムの効果量を乱数で決める
  public class MagicSkill {
      /**
       * Each int holds the last roll of its setter. fire1 is the scratch value that every setter
       * writes first, then copies into its own field and returns.
       */
      int fiYall;
      int fire1;
      int firld;
      int fire2;
      int struby;
      int stTopaz;
      int fireBr;
      int poismar;
      int iSword;
      int lightArrow;
      int snowStorm;
      int mistletoe;
      int dejaVu;
      int lirei;
      int mint;
      int dark;
      int hashibami;
      int drinkE;
      int tein;
      int buron;
      int runin;
      int vayu;
      int fatima;
      int arnold;
      int lipear;
      int stSilver;
      int warle2;
    //コンストラクタ
    MagicSkill(int fiYall) {
      // Starts most fields at the given value. The battle code always passes 0 and uses only the
      // setters' return values.
      this.fiYall = fiYall;
      this.firld = fiYall;
      this.struby = fiYall;
      this.fireBr = fiYall;
      this.poismar = fiYall;
      this.iSword = fiYall;
      this.lightArrow = fiYall;
      this.snowStorm = fiYall;
      this.mistletoe = fiYall;
      this.stTopaz = fiYall;
      this.lirei = fiYall;
      this.dark = fiYall;
      this.hashibami = fiYall;
      this.drinkE = fiYall;
      this.tein = fiYall;
      this.buron = fiYall;
      this.runin = fiYall;
      this.vayu = fiYall;
      this.fatima = fiYall;
      this.arnold = fiYall;
      this.lipear = fiYall;
      this.warle2 = fiYall;
    }
    
    public int setwarle3() {
     // Every setter below draws random(a, b), whose result is at least a and below b, and
     // truncates it, so this one returns 30 to 39.
     fire1 = PApplet.parseInt(random(30,40));
     warle2 = fire1;
     return warle2;
    }
    public int setwarle2() {
     // Returns 55 to 64; it is the damage of apnea's water spell.
     fire1 = PApplet.parseInt(random(55,65));
     warle2 = fire1;
     return warle2;
    }
 
   public int setlipear() {
     // Returns 64 to 74; nusion uses it for its projectile spells and the flag 6 strike.
     fire1 = PApplet.parseInt(random(64,75));
     lipear = fire1;
     return lipear;
    }
    public int setarnold() {
     // Returns 80 to 89; it is the damage of apnea's arnold spell.
     fire1 = PApplet.parseInt(random(80,90));
     arnold = fire1;
     return arnold;
    }
    public int setvayu() {
    // Returns 35 to 45, vayu's damage before any tolerance doubling.
    fire1 = PApplet.parseInt(random(35,46));
    vayu = fire1;
    return vayu;
    }
    public int setrunin() {
    fire1 = PApplet.parseInt(random(20,30));
    runin = fire1;
    return runin;
    }
    public int setburon() {
    fire1 = PApplet.parseInt(random(50,70));
    buron = fire1;
    return buron;
    }
     public int settein() {
    // Returns 60 to 79, vayuT's damage before any tolerance doubling.
    fire1 = PApplet.parseInt(random(60,80));
    tein = fire1;
    return tein;
    }
     public int setEdrink() {
    // Returns 40 to 59 EP for the drink item.
    fire1 = PApplet.parseInt(random(40,60));
    drinkE = fire1;
    return drinkE;
    }
     public int sethashibami() {
    // Returns 99 to 119 LP for the first item.
    fire1 = PApplet.parseInt(random(99,120));
    hashibami = fire1;
    return hashibami;
    } 
     public int setlirei() {
     fire1 = PApplet.parseInt(random(100,131));
     lirei = fire1;
     return lirei;
    }
     public int setdark() {
     fire1 = PApplet.parseInt(random(40,50));
     dark = fire1;
     return dark;
    }
    public int setDejaVu() {
      // Returns 30 to 50; it is the damage of apnea's circle spell.
      fire1 = PApplet.parseInt(random(30,51));
      dejaVu = fire1;
      return dejaVu;
    }
    public int setMistletoe() {
      // random(4, 7) truncates to 4, 5 or 6, which times 10 gives 40, 50 or 60.
      fire1 = (PApplet.parseInt(random(4,7)))*10;
      mistletoe = fire1;
      return mistletoe;
    }
    public int setmint() {
      fire1 = (PApplet.parseInt(random(2,4)))*10;
      mint = fire1;
      return mint;
    }
    public int setFire1() {
      // 3 or 4 times 10, so 30 or 40; used by the devil's and folding's fire.
      fire1 = (PApplet.parseInt(random(3,5)))*10;
      fiYall = fire1;
      return fiYall;
    }
    
    
    public int setFire2() {
      // Returns 60 to 69; romati's fire damage.
      fire1 = PApplet.parseInt(random(60,70));
      firld = fire1;
      return firld;
    }
    public int setfatima() {
      // Returns 90 to 109; used by nusion's flame and romati's lightning.
      fire1 = PApplet.parseInt(random(90,110));
      fatima = fire1;
      return fatima;
    }
    
    public int setHeal1() {
      fire1 = (PApplet.parseInt(random(3,5)))*10;
      struby = fire1;
      return struby;
    }
    
    public int setHeal2() {
      // Returns 55 to 74 LP for the heal command, through pHeal.
      fire1 = PApplet.parseInt(random(55,75));
      stTopaz = fire1;
      return stTopaz;
    }
    public int setHeal3() {
      fire1 = PApplet.parseInt(random(145,185));
      stSilver = fire1;
      return stSilver;
    }
    public int setFireBr() {
      fire1 = PApplet.parseInt(random(18,30));
      fireBr = fire1;
      return fireBr;
    }
    public int setpoismar() {
      fire1 = PApplet.parseInt(random(15,30));
      poismar = fire1;
      return poismar;
    }
    public int setiSword() {
      // 3, 4 or 5 times 10, so 30, 40 or 50; used by both of monkey's magic actions.
      fire1 = (PApplet.parseInt(random(3,6)))*10;
      iSword = fire1;
      return iSword;
    } 
    
    public int setSnowStorm() {
      // Returns 60 to 79; used by folding, romati and nusion.
      fire1 = PApplet.parseInt(random(60,80));
      snowStorm = fire1;
      return snowStorm;
    }
    public int setlightArrow() {
      // 2, 3 or 4 times 15, so 30, 45 or 60.
      fire1 = (PApplet.parseInt(random(2,5)))*15;
      lightArrow = fire1;
      return lightArrow;
    }
   
}
  //敵の行動選択
   public void apneaChoice() {
     // Picks the stage 2 enemy's next action when none is running. Normally the pattern is 0 to 2,
     // but below a third of MAXeLP (500 of 1500) it is only 2 or 3, the water and arnold spells.
     // enemyAttack is fixed here for every pattern.
     if (enemyChoiceCounte == 0 && enemySelectFlag == 0) {
      int pattern = PApplet.parseInt(random(0,3));
      int attackRandom;
      MagicSkill skill = new MagicSkill(0);
      //LPが1/3未満で水かアーノルドの魔法を使う
      if (eLP < MAXeLP/3) {
        pattern = PApplet.parseInt(random(2,4));
      }  
     switch(pattern) {
       case 0: 
        // Physical damage is half of attack minus defence plus a roll of 5 to 20, floored at 0.
        // With eAtt 170, pDef 130 and a roll of 10 it is (170 - 130 + 10) / 2 = 25.
        attackRandom = PApplet.parseInt(random(5,21));
        enemyAttack = (eAtt - pDef + attackRandom)/2;
          //負になるときを調整
        if (enemyAttack < 0) {
          enemyAttack = 0;
        }
        enemySelectFlag = 1;
        enemyChoiceCounte++;
       break;
       case 1:
       enemyAttack = skill.setDejaVu();
       enemySelectFlag = 2;
       enemyChoiceCounte++;
       break;
       case 2: 
       enemyAttack = skill.setwarle2();
       enemySelectFlag = 3;
       enemyChoiceCounte++;
       break;
       case 3:
       enemyAttack = skill.setarnold();
       enemySelectFlag = 4;
       enemyChoiceCounte++;
       break; 
     
      }
     }
  }
   public void apneaAttack() {
    // Physical action timeline. Counter 1 picks a spot and plays the hit sound, counter 1 to 26
    // grows a square by one pixel per frame, counter 29 applies the damage and counter 30 resets
    // everything. At 10 frames per second that takes about three seconds.
    if (enemySelectFlag == 1 && enemyLive == 0) {
      counter++;
     
      if (counter == 1) {
       enemyMa1 = random(0,300);
       enemyMag1X = PApplet.parseInt(enemyMa1);
       enemyMa2 = random(0,300);
       enemyMag2Y = PApplet.parseInt(enemyMa2);
       at.trigger();
     }
     
     if (counter >0 && counter < 27) {
    stroke(250, 248, 240);
    strokeWeight(3);
    fill(0, 0, 0);
     rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
     ellipseW++;
     ellipseH++;
    }
    
     
      if (counter == 29 && enemyLive == 0) {
     liveF();
     image(apneaM,  (width  - apneaM.width) / 2, (height - apneaM.height) / 2);
     fill(250, 248, 240);
     textFont(createFont("MS Meiryo",15));
      
   
       //防御フラグ
       if (playerDefFlag == 1) {
         // A guard divides the damage by 3 with integer division (25 becomes 8) and counts toward
         // the burst.
         enemyAttack = enemyAttack / 3;
         playerBestAttackCounte++;
         defenceOn.trigger();
       } else if (enemyAttack > 0) {
         damage.trigger();
       } else {
       miss.trigger();  
       }   
        pLP = pLP - enemyAttack;
     }
     
     if (counter == 30) {
       //タイミング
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
  //デジャブ
   public void apneaMagic () {
    // Magic version of the same timeline with a circle. It is checked against the magic guard
    // flag, and the enemy spends 5 EP, floored at 0.
    if (enemySelectFlag == 2 && enemyLive == 0) {
      counter++;
         
     if (counter == 1) {
       enemyMa1 = random(0,300);
       enemyMag1X = PApplet.parseInt(enemyMa1);
       enemyMa2 = random(0,300);
       enemyMag2Y = PApplet.parseInt(enemyMa2);
       magi.trigger(); 
     }
     
     if (counter >0 && counter < 27) {
    stroke(250, 248, 240);
    strokeWeight(3);
    fill(0, 0, 0);
    ellipse(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
     ellipseW++;
     ellipseH++;
    }
    
     
      if (counter == 29 && enemyLive == 0) {
     liveF();
      if (playerMdefFlag == 1) {
         enemyAttack = enemyAttack / 3;
         playerBestAttackCounte++;
         defenceOn.trigger();
     } else if(enemyAttack <= 0 && eEP == 0){
       miss.trigger();
     } else {
       damage.trigger();  
     }
      pLP = pLP - enemyAttack;
      eEP = eEP -5;
      if (eEP < 0) {
          eEP = 0;
        }
        image(apneaM,  (width  - apneaM.width) / 2, (height - apneaM.height) / 2);
      
     }
     if (counter == 30 && enemyLive == 0) {
       //タイミング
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
  //敵のアタックセレクト//水魔法warle用処理
   public void apneaMagic2() {
    // Water spell, which can be cancelled. While mouEvent is not 7 it plays water frames and hits
    // at counter 29. A click on the water box (mouEvent 7) clears the box and the counters, so the
    // spell never lands. Neither guard flag reduces this damage.
    if (enemySelectFlag == 3 && enemyLive == 0) {
      if (mouEvent != 7) {
      counter++;
      if (counter == 1) {
       image(apneaE,  (width  - apneaE.width) / 2, (height - apneaE.height) / 2);
       waterW = water[6].width;
       waterH = water[6].height;
       enemyMa1 = random(100,400);
       waterX = PApplet.parseInt(enemyMa1);
       enemyMa2 = random(100,400);
       waterY = PApplet.parseInt(enemyMa2);
       warle.trigger();
      }
      // Seven water frames, one every four counter steps from 4 to 28, with waterCounte running
      // from 0 to 6.
      if (counter == 4 || counter == 8 || counter == 12 || counter == 16 || counter == 20 || counter == 24 || counter == 28) {
      image(water[waterCounte],waterX,waterY);
      waterCounte++;
      } 
      if (counter == 29 && enemyLive == 0) {
      liveF();
      if(enemyAttack <= 0 && eEP == 0){
       miss.trigger();
     } else {
       damage.trigger();  
     }
      pLP = pLP - enemyAttack;
      eEP = eEP - 7;
      if (eEP < 0) {
          eEP = 0;
      }
      image(apneaE,  (width  - apneaE.width) / 2, (height - apneaE.height) / 2);
      }
       //水の処理
     if (counter == 30 && enemyLive == 0) {
       //タイミング
     liveF();
     enemyDisplay();
     waterCounte = 0;
     // When the spell lands it also raises playerBestAttackCounte; the cancel branch below does
     // not.
     playerBestAttackCounte++;
     counter = 0;
     enemySelectFlag = 0;
     enemyChoiceCounte = 0;    
     playerMdefFlag = 0;
     playerDefFlag = 0; 
     waterW = 0;
     waterH = 0;
      }
     
    } else if (mouEvent == 7) {
     waterW = 0;
     waterH = 0;
     waterCounte = 0;
     counter = 0;
     enemySelectFlag = 0;
     enemyChoiceCounte = 0;   
    }
     
  }
 }
//*****アーノルド攻撃の場合
 public void apneaMagic3() {
  // Arnold spell, chosen only below a third of LP. It shows six full-screen frames every five
  // steps, hits at counter 31 against the magic guard, spends 10 EP and resets at 32.
  if (enemySelectFlag == 4 && enemyLive == 0) {
     counter++;
      if (counter == 1) {
      arnoldV.trigger();
      }
      if (counter == 5 || counter == 10 || counter == 15 || counter == 20 || counter == 25 || counter == 30) {
      liveF();
      enemyDisplay();
      image(arnold[waterCounte], (width  - arnold[waterCounte].width) / 2, (height - arnold[waterCounte].height) / 2);
      waterCounte++;
      // cleate redraws the command icons over the animation, because liveF cleared the screen.
      cleate();
    
      }
     if (counter == 31 && enemyLive == 0) {
     liveF();
    
      if (playerMdefFlag == 1) {
         enemyAttack = enemyAttack / 3;
         playerBestAttackCounte++;
         defenceOn.trigger();
     } else if(enemyAttack <= 0 && eEP == 0){
       miss.trigger();
     } else {
       damage.trigger();  
     }
      pLP = pLP - enemyAttack;
      eEP = eEP -10;
      if (eEP < 0) {
          eEP = 0;
        }
        image(apneaF,  (width  - apneaF.width) / 2, (height - apneaF.height) / 2);
     }     
     if (counter == 32 && enemyLive == 0) {
       //タイミング
     liveF();
     enemyDisplay();
     counter = 0;
     waterCounte = 0;
     enemySelectFlag = 0;
     enemyChoiceCounte = 0; 
     playerMdefFlag = 0; 
     playerDefFlag = 0; 
     }
  }
}
  /**
   * Stage enemies in enemylist order. The constructor fields are id, name, LP, EP, attack,
   * defence, rapidity, tolerance, abnormality and picture. Tolerance 2 doubles spell damage, so
   * enemy4, enemy5 and enemy6 take double spell damage like enemy2.
   */
  BattleMember enemy1 = new BattleMember("Ψ(｀∀´)Ψ", "デシ級悪魔",400,30,150,50,50,1,0, "devil-deci");
	BattleMember enemy3 = new BattleMember("(--)","アピニア", 1500, 100, 170, 65, 70, 1, 0, "apnea");
	BattleMember enemy4 = new BattleMember("(0_0)","フォールディング", 2200, 150, 240, 65,70, 2, 0, "apnea");
	BattleMember enemy5 = new BattleMember("(oo)","ロマーティ", 3000, 1000, 270, 80, 70, 2, 0, "romati");
	BattleMember enemy6 = new BattleMember("(o)","ニュージョン", 4000, 1000, 280, 80, 70, 2, 0, "nusion");

	/**
	 * Read from player when the sketch object is built.
	 */
	String pName = player.getname();
	int pAtt;
	int pRap;
	int pTor;
	int pAb;

	/**
	 * Filled by setup in stage order, so index gameTurn holds the current enemy.
	 */
	ArrayList<BattleMember> enemylist = new ArrayList<BattleMember>(); //全てのエネミーのパラメータを入れておくアレイリスト
	/**
	 * Copies of the current enemy's stats made by enemyEncounter. eTor is the one battle code
	 * reads, to double spell damage.
	 */
	String eId;/*英語ID*/
	String eNa;/*日本語名*/
	int eDef;/*ディフェンスポイント*/
	int MAXeAtt;
	int eRap;/*動きすばやさ*/
	int eTor;/*状態異常耐性*/
	int eAb;/*状態異常を受ける可能性*/

	PImage enemy111;

	/**
	 * Checks for defeat first. It then draws the stage background for stages 2 to 5; in stages 0
	 * and 1 the caller's cleared screen is kept. Finally it draws the enemy sprite centred,
	 * switching to the D sprite below a third of MAXeLP. The sprite is not drawn once enemyLive is
	 * 1.
	 */
	public void enemyDisplay() {
		deadDecision();
		if (gameTurn == 2) {
			mizuumi.resize(sizeW, sizeH);
			image(mizuumi, sizeW - 600, sizeH - 600);
		} else if (gameTurn == 3) {
			moriyuki.resize(sizeW, sizeH);
			image(moriyuki, sizeW - 600, sizeH - 600);
			// filter applies to the whole canvas drawn so far. The grey and posterize effect
			// therefore changes only the background, before the sprite is drawn on top.
			filter(GRAY);
			filter(POSTERIZE, 5);
		} else if (gameTurn == 4 || gameTurn == 5) {
			iseki.resize(sizeW, sizeH);
			image(iseki, sizeW - 600, sizeH - 600);
			filter(POSTERIZE, 5);
		}
		switch (gameTurn) {
			case 0:
				if(enemyLive ==0){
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

	public void deadDecision(){
		// Defeat handling for stages 0 to 3: stops the stage track, plays the defeat sound and
		// moves to the defeat screen with clicks ignored. Zeroing counter stops any enemy action
		// partway through.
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

	public void devilChoice(){
		// Stage 0 choice: 0 is a physical attack and 1 a fire spell for 30 or 40. 2 also starts
		// the physical routine.
		if(enemyChoiceCounte == 0 && enemySelectFlag == 0){
			int choice = PApplet.parseInt(random(0,3)); 
			MagicSkill skill = new MagicSkill(0);
			switch(choice){
				case 0:
				int attDam =PApplet.parseInt(random(5,21)); //基本攻撃のダメージ
				// With eAtt 150, pDef 120 and a roll of 10, the damage is (150 - 120 + 10) / 2 =
				// 20.
				enemyAttack = (eAtt-pDef+attDam)/2;
				if(enemyAttack <0){
					enemyAttack =0;
				}
				enemySelectFlag = 1;
				enemyChoiceCounte++;
				break;
				case 1:
				enemyAttack = skill.setFire1();
				enemySelectFlag = 2;
				enemyChoiceCounte++;
				break;
				case 2:
				enemySelectFlag = 1;
				enemyChoiceCounte++;
				break;                       
			}
		}
	}

	public void devilAttack(){
		// Same timeline as the other physical actions: square growth from counter 1 to 26, hit at
		// 29, reset at 30.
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
					// The damage sound plays whenever eEP is nonzero, even if enemyAttack is 0.
					if(enemyAttack > 0 || eEP !=0){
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
	 * Clears the screen and sets the tint for every later image this frame from player health: no
	 * tint above half of MAXpLP, cyan below half, red below a third. With MAXpLP 250, pLP 200 is
	 * untinted, 100 is cyan and 60 is red. At exactly 125 no branch runs and the earlier tint
	 * stays.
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

	/**
	 * Plain holder for a battler's starting stats. The sketch reads them through the getters and
	 * copies them into its own player and enemy fields.
	 */
	public class BattleMember {
		String id;
		String name;
		int lifePoint;
		int magicPoint;
		int attackPoint;
		int defensePoint; 
		int rapidity;
		int tolerance;
		int abnormality;//0~自然回復に切れるするまでのターン数
		String picture;

		/**
		 * The first constructor leaves picture null; the player is built with it.
		 */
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
			// Ending text: one line every 120 frames, about two seconds at the 60 frames per
			// second set by battleEnd, for endText indices 0 to 5. After the sixth line the ending
			// track plays once and endRoll takes over.
			counter++;
			if(counter == 120){
				clear();
				background(0);
				fill(250,248,240);
				textFont(createFont("MS Meiryo",30));
				textAlign(CENTER);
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
			// Starts at index 6, after the lines shown by endGame; 0 is the value endGame leaves
			// behind.
			if(textCounte == 0){
				textCounte = 6;
			}
			counter++;
			// Credits: one line every 118 frames, with an extra two-second pause after index 67.
			// At index 68 the game goes back to the title logo.
			if(counter == 118){
				clear();
				background(0);
				fill(250,248,240);
				textFont(createFont("MS Meiryo",25));
				textAlign(CENTER);
				text(endText[textCounte], sizeW-300,sizeH-300);
				if(textCounte==67){
					delay(2000);
					textCounte++;
					counter = 0;
				}else{
					textCounte++;
					counter = 0;
				}
			}
			// Once line 67 is done, the game returns to the title state, the text align is set back
			// to 0 and the rect mode to CORNER before the ending music is closed.
			if(textCounte ==68){
				clear();
				gameSelect = 0;   
				actionCounte = 0;
				textAlign(0);
				rectMode(CORNER);
				endingBgm.close();
			}
		}
		/**
		 * Position of a second shape, used by actions that draw two shapes at once.
		 */
		float enemyMa11;
		int enemyMag11X;
		float enemyMa22;
		int enemyMag22Y;


		public void foldingChoice(){
			// Stage 3 choice. Below a third of LP it picks 40 to 42. While the barrier is up
			// (bCounter not 0) it picks only fire or attack, or 41 and 42 when also low. After two
			// low-LP specials it pauses.
			if(enemyChoiceCounte == 0 && enemySelectFlag == 0){
				int choice = PApplet.parseInt(random(0,3)); //0~2になる
				MagicSkill skill = new MagicSkill(0);
				if (eLP < MAXeLP/3){ 
					// Values 40 to 42 are reachable only here: 40 raises the barrier like 0, 41 is
					// a double strike and 42 a snowstorm.
					choice = PApplet.parseInt(random(40,43));
				}
				if (bCounter !=0 && eLP > MAXeLP/3){
					choice = PApplet.parseInt(random(1,3));
				}else if(bCounter !=0 && eLP < MAXeLP/3){
					choice = PApplet.parseInt(random(41,43));
				}
				// foldingAttackCounte counts cases 41 and 42. At 2 the next choice is forced to
				// 99, and foldingPause sets the count back to 0.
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
					enemyAttack = skill.setFire1();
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
					// Double strike base: (eAtt - pDef - 15) / 2, floored at 0. With eAtt 240 and
					// pDef 150 it is 37, and foldingAttack2 applies it twice.
					enemyAttack = (eAtt-pDef-15)/2;
					if(enemyAttack <0){
						enemyAttack =0;
					}
					enemySelectFlag = 4;
					enemyChoiceCounte++;
					foldingAttackCounte++;
					break;  
					case 42://進化条件を満たしたのでパワーアップ
					enemyAttack = skill.setSnowStorm();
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

		public void foldingAttack(){
			// A shorter physical timeline than in the other stages: growth from counter 1 to 19,
			// hit at 21, reset at 22.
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

		public void foldingMagic(){
			// A longer magic timeline: the circle grows for 39 frames, hits at counter 41 and
			// resets at 42.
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
						// The sound check uses eEP, so a spell with 0 damage still plays the
						// damage sound while the enemy has EP left.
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
     
  public void foldingMagic2(){
      // Barrier: starts when flag 3 is chosen and keeps running after the flag is cleared, because
      // foldingCounte stays 1. While it stands, zangeki and vayuT miss, until the player clicks
      // the barrier.
      if( enemySelectFlag == 3 || foldingCounte == 1){
      if(mouEvent != 8){
         bCounter ++;
       // At bCounter 1 the barrier is placed at 100 to 319 on each axis, and the click box is set
       // to the size of barrier[9].
       if(bCounter == 1 ){
       barrierW = barrier[9].width;//画像サイズの設定
       barrierH = barrier[9].height;
       image(foldingE,(width-foldingE.width)/2,(height-foldingE.height)/2);
       enemyMa1 = random(100, 320);//表示の座標を設定
       barrierX = PApplet.parseInt(enemyMa1);
       enemyMa2 = random(100, 320);
       barrierY = PApplet.parseInt(enemyMa2);

       barrierV.trigger();
      }
       // Ten frames, one every three steps from bCounter 3 to 30, with waterCounte 0 to 9. After
       // that barrier[9] is redrawn every frame.
       if(bCounter == 3 || bCounter == 6 || bCounter == 9 || bCounter == 12 || bCounter == 15 || bCounter == 18 ||
       bCounter == 21 || bCounter == 24 || bCounter == 27 || bCounter == 30){//魔法陣を順に表示
          image(barrier[waterCounte],barrierX,barrierY);
          waterCounte ++;
      }
       if(bCounter > 31){//魔方陣の表示を維持
        image(barrier[9],barrierX,barrierY);
 
      }
       // At bCounter 31 the enemy is free to choose again while the barrier stays up.
       if(bCounter == 31 && enemyLive == 0){
          //戦闘の初期化
  enemySelectFlag = 0;
  enemyChoiceCounte = 0;
  playerMdefFlag = 0;
  playerDefFlag = 0;
           }
}
else if(mouEvent == 8){//消す
    // Clicking the barrier (mouEvent 8) removes it and zeroes its box.
    liveF();
    enemyDisplay();
  cleate();
  //リセット
  foldingCounte = 0;
  waterCounte = 0;
  bCounter = 0;
  barrierW = 0;//画像サイズの設定
  barrierH = 0;
  
  if( enemySelectFlag == 3 || enemySelectFlag == 40 ){
  //戦闘の初期化
  enemySelectFlag = 0;
  enemyChoiceCounte = 0;
  }

  }
}
}  

   public void foldingAttack2(){
     // Double strike: two squares placed at counter 1 and 4, grown together from 5 to 26, each
     // hitting once, at 28 and at 32. The guard flag stays set across both hits, so a guarded 30
     // becomes 10 and then 3.
     if(enemySelectFlag == 4&&enemyLive==0){
         counter ++;
         if(counter==1){
         enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
             at.trigger();
         }
        if(counter==4){
         enemyMa11 = random(0, 300);
         enemyMag11X=PApplet.parseInt(enemyMa11);
         enemyMa22 = random(0, 300);
         enemyMag22Y=PApplet.parseInt(enemyMa22);
         at.trigger();
         }
         if(counter>4&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
     rect(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
      ellipseW += 1;
         ellipseH += 1;
          ellipseW2 += 1;
          ellipseH2 += 1;
  }
  if(counter==28&&enemyLive == 0){
              liveF();
          image(foldingY, (width-foldingY.width)/2, (height-foldingY.height)/2);
          enemyDisplay();
          if(playerDefFlag == 1){
          enemyAttack = enemyAttack/3;
          playerBestAttackCounte ++;//直前防御に成功した数を累計
          defenceOn.trigger();
          }else{
          // This strike has no miss branch; it always plays the damage sound when unguarded.
          damage.trigger();
          }
          pLP -= enemyAttack;
         }
    if(counter==32&&enemyLive == 0){
          liveF();
          image(foldingM, (width-foldingM.width)/2, (height-foldingM.height)/2);
          enemyDisplay();
          if(playerDefFlag == 1){
          enemyAttack = enemyAttack/3;
          playerBestAttackCounte ++;//直前防御に成功した数を累計
          defenceOn.trigger();
          }else{
          damage.trigger();
          }
          pLP -= enemyAttack;
         }        
         if(counter==33){//初期化
          liveF();
          enemyDisplay();
          counter=0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          ellipseW = 50;
          ellipseH = 50;
          ellipseW2 = 50;
          ellipseH2 = 50;
          
          playerMdefFlag = 0;//防御効果の停止
          playerDefFlag = 0;//防御効果の停止
 
     }
     }
   }
   
   public void foldingMagic3(){
   // Snowstorm: eight full-screen frames every three steps from counter 3 to 24, a hit at 25
   // against the magic guard, 10 EP spent, and a reset at 26.
   if(enemySelectFlag == 5&&enemyLive==0){
       counter ++;
        if(counter==1){
        snowV.trigger();
        }
       if(counter==3||counter==6||counter==9||counter==12||counter==15||counter==18||counter==21||counter==24){
        liveF();
        enemyDisplay();
        
        image(snow[waterCounte4],(width-snow[waterCounte4].width)/2, (height-snow[waterCounte4].height)/2);
      
        waterCounte4 ++;
        cleate();
}
      if(counter==25&&enemyLive==0){
       liveF();
         if(playerMdefFlag == 1){
         enemyAttack = enemyAttack/3;
         playerBestAttackCounte ++;//直前防御に成功した数を累計
         defenceOn.trigger();
         }else if(enemyAttack<=0&&eEP == 0 ){
          miss.trigger();
         }else{
         damage.trigger();
         }
         pLP -= enemyAttack;
         eEP -= 10;
         if(eEP< 0){
         eEP = 0;
     }
    image(foldingF, (width-foldingF.width)/2, (height-foldingF.height)/2);
          }
        if(counter==26&&enemyLive==0){//初期化
       liveF();
       enemyDisplay();
    counter=0;
   
    waterCounte4 = 0;
   
    enemySelectFlag = 0;
    enemyChoiceCounte = 0;
    playerMdefFlag = 0;//防御効果の停止
    playerDefFlag = 0;//防御効果の停止
   
  }
 }
}



 
 public void foldingPause(){
   // Idle enemy turn: 26 frames with one sound. Then foldingAttackCounte is reset, so the specials
   // can be chosen again.
   if(enemySelectFlag == 6&&enemyLive==0){
       counter ++;
        if(counter==1){
          foldingV.trigger();
        }
      
       if(counter==26&&enemyLive==0){
          counter = 0;
       enemySelectFlag = 0;
       enemyChoiceCounte = 0;
       foldingAttackCounte = 0;
       playerMdefFlag = 0;//防御効果の停止
       playerDefFlag = 0;//防御効果の停止
       
    }

 }
}
//行動の選択
public void monkeyChoice(){
  // Stage 1 choice: 0 to 3 normally, and always 3 below a third of MAXeLP (below 333 of 1000).
  if(enemyChoiceCounte == 0 && enemySelectFlag == 0){

  int choiceRandom = PApplet.parseInt(random(0,4));
     MagicSkill skill = new MagicSkill(0);
     if(eLP < MAXeLP/3){//体力が三分の一を切ったら固定
       choiceRandom = 3;
     }
   
switch(choiceRandom){
  case 0:
  int attackRandom = PApplet.parseInt(random(5,21));
     enemyAttack = (eAtt-pDef+attackRandom)/2;
     if(enemyAttack < 0){//ダメージはマイナスにはならない
       enemyAttack = 0;
     }
      enemySelectFlag = 1;
     enemyChoiceCounte ++;
    break; 
 case 1:
     enemyAttack = skill.setiSword();
      enemySelectFlag = 2;
     enemyChoiceCounte ++;
    break;   
 case 2: 
      enemyAttack = skill.setiSword();
       enemySelectFlag = 3;
     enemyChoiceCounte ++;
    break;   
 case 3: 
    int randomAttack = PApplet.parseInt(random(1,10));
     // Spinning square damage is half the enemy attack minus 1 to 9, with no floor; eAtt 180 gives
     // 81 to 89. monkeyMagic2 applies it without checking the guard flags.
     enemyAttack = eAtt/2-randomAttack;
 
      enemySelectFlag = 4;
     enemyChoiceCounte ++; 
    break;   
  }
 }
}
public void monkeyRandom(){
  // Flag 3 draws both a square and a circle for 26 frames, then monkeyRandom (1 or 2) decides
  // which one strikes. Case 1 rolls fresh physical damage against the guard. Case 2 uses the value
  // set by the choice, against the magic guard.
  if(enemySelectFlag == 3&&enemyLive==0){
       counter ++;
       if(counter==1){
        monkeyRandom = PApplet.parseInt(random(1,3));
              enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
                enemyMa11 = random(0, 300);//表示の座標を設定
             enemyMag11X=PApplet.parseInt(enemyMa11);
             enemyMa22 = random(0, 300);
             enemyMag22Y=PApplet.parseInt(enemyMa22);
       }
       if(counter>0&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
     ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
      ellipseW += 1;
         ellipseH += 1;
          ellipseW2 += 1;
          ellipseH2 += 1;
  }
  
       switch(monkeyRandom){
            case 1:
        if(counter==2){
             at.trigger();
         }
        if(counter==28){
              liveF();
         
          enemyDisplay();
}
// Only counter values 28 to 33 keep drawing the chosen shape; the empty branch skips all other
// frames.
if(counter<28 || counter>33 ){
}
else{
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
      ellipseW += 1;
         ellipseH += 1;
}
        if(counter==35&&enemyLive == 0){
          liveF();
          image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
          fill(250, 248, 240);
         textFont(createFont("MS Meiryo", 15));        
         int random = PApplet.parseInt(random(5,21));
        enemyAttack = (eAtt-pDef+random)/2;//計算式はコマンド選択時と同じ
        if(enemyAttack < 0){//ダメージはマイナスにはならない
        enemyAttack = 0; 
        }
        if(playerDefFlag == 1){
        enemyAttack = enemyAttack/3;
        playerBestAttackCounte ++;//直前防御に成功した数を累計
        defenceOn.trigger();
        }else{//0の時被弾判定
           if(enemyAttack > 0){
           damage.trigger();
           }else{
           miss.trigger();
           }
        }
         pLP -= enemyAttack;
}
         break;
         case 2:
                 if(counter==2){
             isord.trigger();
        }
        if(counter==28){
              liveF();
          enemyDisplay();
     }
if(counter<28 || counter>33 ){
}
else{
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
          ellipseW2 += 1;
          ellipseH2 += 1;
}
        if(counter==35&&enemyLive == 0){
          liveF();
          image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
          fill(250, 248, 240);
         textFont(createFont("MS Meiryo", 15));
       if(playerMdefFlag == 1){
         enemyAttack = enemyAttack/3;
         playerBestAttackCounte ++;//直前防御に成功した数を累計
         defenceOn.trigger();
         }else{//0の時被弾判定
           if(enemyAttack > 0){
           damage.trigger();
           }else{
           miss.trigger();
           }
        }
         pLP -= enemyAttack;
          eEP -= 5;
          if(eEP< 0){
          eEP = 0;
      }
}
          break;
  }
   // A shared reset at counter 36 clears both shapes, whichever case struck.
   if(counter==36){//初期化
     liveF();
     enemyDisplay();
    counter=0;
   enemySelectFlag = 0;
   enemyChoiceCounte = 0;
   ellipseW = 50;
   ellipseH = 50;
   ellipseW2 = 50;
   ellipseH2 = 50;
   playerMdefFlag = 0;//防御効果の停止
   playerDefFlag = 0;//防御効果の停止
 }
 }
}
//攻撃
public void monkeyAttack(){
  // Standard physical timeline: growth from counter 1 to 26, hit at 29, reset at 30.
  if(enemySelectFlag == 1&&enemyLive==0){
         counter ++;
         if(counter==1){//確定後その数値の座標に表示
        enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
             at.trigger();
         }
         if(counter>0&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y, ellipseW,ellipseH);
      ellipseW+=1;
     ellipseH+=1;
  }
        if(counter==29&&enemyLive == 0){
          liveF();
          image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          if(playerDefFlag == 1){//防御成功
          enemyAttack = enemyAttack/3;
          playerBestAttackCounte ++;//直前防御に成功した数を累計
          defenceOn.trigger();
          }else{//0の時被弾判定
           if(enemyAttack > 0){
           damage.trigger();
           }else{
           miss.trigger();
           }
        }        
         pLP -= enemyAttack;
         }
         if(counter==30){
         liveF();
         enemyDisplay();
         counter=0;
         enemySelectFlag = 0;
         enemyChoiceCounte = 0;
         ellipseW = 50;
         ellipseH = 50;
         playerMdefFlag = 0;//防御効果の停止
         playerDefFlag = 0;//防御効果の停止
 }
         }
         }
         
public void monkeyMagic2(){
  // Flag 4: a yellow square spins and grows at a random spot from 100 to 399. Clicking it
  // (mouEvent 6) cancels the attack; otherwise it hits at counter 29.
  if(enemySelectFlag == 4&&enemyLive == 0 ){
   if(mouEvent != 6){
       counter ++;
         if(counter==1){
       enemyMa1 = random(100,400);//表示の座標を設定
             rectX=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(100, 400);
             rectY=PApplet.parseInt(enemyMa2);
             rectW = 50;
             rectH = 50;
                  monkey2.trigger();
         }
       if(counter>0&&counter<27){
         fill(216, 200, 17);
         // elW is 0 on the first frame, where PI/0 would put Infinity into the matrix, so that frame
         // is not rotated; rotate accumulates within the frame's matrix.
         if(elW > 0){rotate( PI / elW );}//回転してるようにする。
         // The angle PI / elW shrinks as elW grows: PI on counter 2, PI/2 on counter 3, and so on.
         // Processing resets the matrix at the start of each frame, so the angles do not add up
         // across frames.
         rect(rectX,rectY,rectW,rectH);
         elW ++;
         rectW ++;
         rectH ++;
      
  }
        if(counter==29&&enemyLive == 0){
           liveF();
         // No guard flag is checked here; the miss sound plays only when enemyAttack is 0 or less
         // and eEP is 0.
         if(enemyAttack<=0&&eEP == 0 ){
         miss.trigger();
         }else{
         damage.trigger();
         }
         pLP -= enemyAttack;
         eEP -= 5;
          if(eEP< 0){
          eEP = 0;
   }
    image(monkeybrainE, (width-monkeybrainE.width)/2, (height-monkeybrainE.height)/2);
  }
      if(counter==30&&enemyLive == 0){//初期化
         liveF();
       enemyDisplay();
      counter=0;
       enemySelectFlag = 0;
       enemyChoiceCounte = 0;
       rectW = 50;
       rectH = 50;
       elW = 0;
      
       playerMdefFlag = 0;//防御効果の停止
       playerDefFlag = 0;//防御効果の停止
   // The later assignments win, so the box ends at size 0 and isHitMouseRect cannot match it until
   // the next spinning square.
   rectW = 0;
         rectH = 0;
    }
 }
else if(mouEvent == 6){//消す
    liveF();
    enemyDisplay();
  cleate();
  //リセット
   counter=0;
   rectW = 0;
   rectH = 0;
   enemySelectFlag = 0;
   enemyChoiceCounte = 0;
      rectW = 50;
       rectH = 50;
       elW = 0;
  }
}

         }
 
public void monkeyMagic(){
   // Magic timeline with a circle: growth from counter 1 to 26, a hit at 29 against the magic
   // guard, 5 EP spent, and a reset at 30.
   if(enemySelectFlag == 2&&enemyLive==0){
      counter ++;
         if(counter==1){//確定後その数値の座標に表示
       enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
             isord.trigger();
         }
   if(counter>0&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     ellipse(enemyMag1X,enemyMag2Y, ellipseW,ellipseH);
      ellipseW += 1;
         ellipseH += 1;
  }
        if(counter==29&&enemyLive == 0){
          liveF();
           if(playerMdefFlag == 1){
         enemyAttack = enemyAttack/3;
         playerBestAttackCounte ++;//直前防御に成功した数を累計
         defenceOn.trigger();
         }else if(enemyAttack<=0&&eEP == 0 ){
          miss.trigger();
         }else{
         damage.trigger();
         }
         pLP -= enemyAttack;
          eEP -= 5;
          if(eEP< 0){
          eEP = 0;
      }
     image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
  }
        if(counter==30&&enemyLive == 0){//初期化
         liveF();
          
       enemyDisplay();
    counter=0;
    
    enemySelectFlag = 0;
    enemyChoiceCounte = 0;
    ellipseW = 50;
    ellipseH = 50;
    
    playerMdefFlag = 0;//防御効果の停止
    playerDefFlag = 0;//防御効果の停止
   
 }
 }
}

public void nusionEncounte(){
  // Stage 5 entrance, which runs before the battle. Warp sounds play at counter 0 and 5, six
  // full-screen warp frames every eight steps, and voices at 50 and 60. At 80 the talk starts,
  // with clicks routed to case 8. counter is incremented after the checks, so the first frame sees
  // 0.
  if(nusionEventFlag == 0 ){
        if(counter==0){
             warpV1.trigger();
        }
        if(counter==5){
             warpV2.trigger();
        }
        if(counter == 8 ||counter == 16 || counter == 24 || counter == 32 || counter == 40 || counter == 48){
           clear();
           warp[nusionCounter].resize(sizeW,sizeH);
           image(warp[nusionCounter],sizeW-600,sizeH-600);
           nusionCounter ++;
           
        }
       if(counter==50){
            nusionV1.trigger();
        }
      if(counter==60){
            nusionV2.trigger();
        }
      counter ++;
        if(counter == 80){//初期化
          counter = 0;
         nusionEventFlag = 1;
         actionCounte = 8;
        }
  
     }
  }


  public void nusionTalk() {
    // Encounter dialogue. textCounte 0 is replaced by 834, the first line, and the portrait for
    // each index range is drawn over the posterized ruins. actionCounte stays 8, so clicks keep
    // advancing the text until index 939 starts the battle.
    if (nusionEventFlag == 1) {
      if (textCounte == 0) {
        textCounte = 834;
      }
      clear();
      iseki.resize(sizeW, sizeH);
      image(iseki, sizeW - 600, sizeH - 600);
      filter(POSTERIZE, 5);
      if (textCounte == 834) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte == 835) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 836 && textCounte < 840) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte >= 840 && textCounte < 842) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 842 && textCounte < 852) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte == 852) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 853 && textCounte < 855) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte == 855) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte == 856) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte >= 857 && textCounte < 864) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 864 && textCounte < 866) {
        image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
      } else if (textCounte >= 866 && textCounte < 868) {
        image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
      } else if (textCounte >= 868 && textCounte < 878) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte >= 878 && textCounte < 899) {
        image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
      } else if (textCounte >= 899 && textCounte < 901) {
        image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
      } else if (textCounte == 901) {
        image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
      } else if (textCounte >= 902 && textCounte < 914) {
        image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
      } else if (textCounte >= 916 && textCounte < 939) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      }
      fill(250, 248, 240);
      textFont(createFont("MS Meiryo", 30));
      textAlign(CENTER);
      text(mainText[textCounte], sizeW - 300, sizeH - 100);
      actionCounte = 8;
    }
  }
  /**
   * Position of a third shape, used only by nusion's triple strike.
   */
  float enemyMa111;
  int enemyMag111;
  float enemyMa222;
  int enemyMag222Y;

  public void nusionChoice() {
    // 技の選択
    if (enemyChoiceCounte == 0 && enemySelectFlag == 0) {
      // Stage 5 choice: 0 to 2 normally. The first time eLP is below half of MAXeLP (2000 of 4000)
      // it forces the halfway talk (50); after that it picks 3 to 5.
      int choice = parseInt(random(0, 3));
      MagicSkill ms = new MagicSkill(0);
      // 残りHPが半分未満になると行動が変わる
      if (eLP < MAXeLP / 2 && nusionBattleFlag == 0) {
        choice = 50;
      }
      if (eLP < MAXeLP / 2 && nusionBattleFlag != 0) {
        choice = parseInt(random(3, 6));
      }
      // After 15 ordinary actions the chain of talk and special scenes starts. 98 shows a line and
      // sets nusionAttackCounte to 100. Each following scene sets it to the next value from 101 to
      // 103, so the next choice picks the next scene. nusionSpecialAttack2 sets it back to 0.
      if (nusionAttackCounte == 15 && choice != 50) {
        choice = 98;
      } else if (nusionAttackCounte == 100) {
        choice = 99;
      } else if (nusionAttackCounte == 101) {
        choice = 100;
      } else if (nusionAttackCounte == 102) {
        choice = 101;
      } else if (nusionAttackCounte == 103) {
        choice = 102;
      }
      switch(choice) {
      case 0:
        enemyAttack = ms.setSnowStorm();
        enemySelectFlag  = 1;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 1:
        enemyAttack = ms.setlipear();
        enemySelectFlag  = 2;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 2:
        enemyAttack = ms.setfatima();
        enemySelectFlag  = 3;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 3:
        // Here the roll is subtracted: (eAtt - pDef - 5 to 9) / 2, floored at 0.
        int attackRandom = parseInt(random(5, 10));
        enemyAttack = (eAtt - pDef - attackRandom) / 2;
        if (enemyAttack < 0) {
          enemyAttack = 0;
        }
        enemySelectFlag  = 4;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 4:
        enemyAttack = ms.setlipear();
        enemySelectFlag  = 5;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 5:
        enemyAttack = ms.setlipear();
        enemySelectFlag  = 6;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      // Choices 50 and 98 to 102 do not add to nusionAttackCounte, so the 15-action count includes
      // only cases 0 to 5.
      case 50:
        enemySelectFlag  = 18;
        enemyChoiceCounte++;
        break;
      case 98:
        enemySelectFlag  = 20;
        enemyChoiceCounte++;
        break;
      case 99:
        enemySelectFlag  = 21;
        enemyChoiceCounte++;
        break;
      case 100:
        enemySelectFlag  = 22;
        enemyChoiceCounte++;
        break;
      case 101:
        enemySelectFlag  = 23;
        enemyChoiceCounte++;
        break;
      case 102:
        enemySelectFlag  = 24;
        enemyChoiceCounte++;
        break;
      default:
        break;
      }
    }
  }

  public void nusionAttack2() {
    // Triple strike: three squares placed at counter 1, 3 and 5 and grown from 6 to 29, with a hit
    // at 30, 34 and 38. A held guard divides the remaining damage by 3 again on each hit.
    if (enemySelectFlag == 4 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        enemyMa1 = random(0, 300);
        enemyMag1X = parseInt(enemyMa1);
        enemyMa2 = random(0, 300);
        enemyMag2Y = parseInt(enemyMa2);
        at.trigger();
      }
      if (counter == 3) {
        enemyMa11 = random(0, 300);
        enemyMag11X = parseInt(enemyMa11);
        enemyMa22 = random(0, 300);
        enemyMag22Y = parseInt(enemyMa22);
        at.trigger();
      }
      if (counter == 5) {
        enemyMa111 = random(0, 300);
        enemyMag111 = parseInt(enemyMa111);
        enemyMa222 = random(0, 300);
        enemyMag222Y = parseInt(enemyMa222);
        at.trigger();
      }
      if (counter > 5 && counter < 30) {
        stroke(250, 248, 240);
        strokeWeight(3);
        fill(0, 0, 0);
        rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
        rect(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
        rect(enemyMag111, enemyMag222Y, ellipseW2, ellipseH2);
        ellipseW++;
        ellipseH++;
        ellipseW2++;
        ellipseH2++;
      }
      if (counter == 30 && enemyLive == 0) {
        liveF();
        image(nusionY, (width - nusionY.width) / 2, (height - nusionY.height) / 2);
        enemyDisplay();
        if (playerDefFlag == 1) {
          enemyAttack = enemyAttack / 3;
          playerBestAttackCounte++;
          defenceOn.trigger();
        } else {
          damage.trigger();
        }
        pLP = pLP - enemyAttack;
      }
      if (counter == 34 && enemyLive == 0) {
        liveF();
        image(nusionY, (width - nusionY.width) / 2, (height - nusionY.height) / 2);
        enemyDisplay();
        if (playerDefFlag == 1) {
          enemyAttack = enemyAttack / 3;
          playerBestAttackCounte++;
          defenceOn.trigger();
        } else {
          damage.trigger();
        }
        pLP = pLP - enemyAttack;
      }
      if (counter == 38 && enemyLive == 0) {
        liveF();
        image(nusionY, (width - nusionY.width) / 2, (height - nusionY.height) / 2);
        enemyDisplay();
        if (playerDefFlag == 1) {
          enemyAttack = enemyAttack / 3;
          playerBestAttackCounte++;
          defenceOn.trigger();
        } else {
          damage.trigger();
        }
        pLP = pLP - enemyAttack;
      }
      if (counter == 40) {
        liveF();
        enemyDisplay();
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        ellipseW = 50;
        ellipseH = 50;
        ellipseW2 = 50;
        ellipseH2 = 50;
        playerMdefFlag = 0;
        playerDefFlag = 0;
      }
    }
  }

  public void nusionHalfTalk() {
    // Halfway talk: two lines of ten frames each. nusionBattleFlag 1 then keeps it from repeating,
    // and nusionAttackCounte 100 sends the next choice into the scene chain.
    if (enemySelectFlag == 18 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        nusionV1.trigger();
      }
      if (counter < 10) {
        liveF();
        enemyDisplay();
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text("「ヤブレヌ」", sizeW - 300, sizeH - 100);
      }
      if (counter >= 10 && counter < 20) {
        liveF();
        enemyDisplay();
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text("「マリスハヤブレヌノダ」", sizeW - 300, sizeH - 100);
      }
      if (counter == 20) {
        liveF();
        enemyDisplay();
        cleate();
        counter = 0;
        nusionBattleFlag = 1;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 100;
      }
    }
  }

  public void nusionBattleTalk() {
    // Talk after 15 actions: 20 frames with one line, then the same jump to 100.
    if (enemySelectFlag == 20 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        nusionV1.trigger();
      }
      if (counter < 20) {
        liveF();
        enemyDisplay();
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text("「マリスハマケヌ」", sizeW - 300, sizeH - 100);
      }
      if (counter == 20) {
        liveF();
        enemyDisplay();
        cleate();
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 100;
      }
    }
  }

  public void nusionBattleTalk2() {
    // First scene: clicks blocked and openH frames 0 to 9 shown one per frame, then 101.
    // actionCounte stays 11 through the following scenes until nusionSpecialAttack2 gives control
    // back.
    if (enemySelectFlag == 21 && enemyLive == 0) {
      clear();
      background(0);
      actionCounte = 11;
      if (counter == 0) {
        fire.trigger();
      }
      if (counter < 10) {
        image(openH[counter], (width - openH[counter].width) / 2, (height - openH[counter].height) / 2);
      }
      counter++;
      if (counter == 10) {
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 101;
      }
    }
  }

  public void nusionRandom2() {
    // Flag 6: positions are re-rolled every frame from 100 to 399, so the shapes jump around while
    // they grow. The chosen type then strikes twice, at counter 35 and 38.
    if (enemySelectFlag == 6 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        monkeyRandom = parseInt(random(1, 3));
      }
      if (counter > 0 && counter < 27) {
        enemyMa1 = random(100, 400);
        enemyMag1X = parseInt(enemyMa1);
        enemyMa2 = random(100, 400);
        enemyMag2Y = parseInt(enemyMa2);
        enemyMa11 = random(100, 400);
        enemyMag11X = parseInt(enemyMa11);
        enemyMa22 = random(100, 400);
        enemyMag22Y = parseInt(enemyMa22);
        stroke(250, 248, 240);
        strokeWeight(3);
        fill(0, 0, 0);
        rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
        ellipse(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
        ellipseW++;
        ellipseH++;
        ellipseW2++;
        ellipseH2++;
      }
      switch(monkeyRandom) {
      case 1:
        if (counter == 2) {
          at.trigger();
        }
        if (counter == 28) {
          liveF();
          enemyDisplay();
        }
        if (counter >= 28 && counter < 34) {
          stroke(250, 248, 240);
          strokeWeight(3);
          fill(0, 0, 0);
          rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
          rect(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
          ellipseW++;
          ellipseH++;
          ellipseW2++;
          ellipseH2++;
        }
        if (counter == 35 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          int attackRandom = parseInt(random(5, 21));
          enemyAttack = (eAtt - pDef + attackRandom) / 2;
          if (enemyAttack < 0) {
            enemyAttack = 0;
          }
          if (playerDefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
        }
        if (counter == 38 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          int attackRandom = parseInt(random(5, 21));
          enemyAttack = (eAtt - pDef + attackRandom) / 2;
          if (enemyAttack < 0) {
            enemyAttack = 0;
          }
          if (playerDefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
        }
        break;
      case 2:
        if (counter == 2) {
          magi.trigger();
        }
        if (counter == 28) {
          liveF();
          enemyDisplay();
        }
        if (counter >= 28 && counter < 34) {
          stroke(250, 248, 240);
          strokeWeight(3);
          fill(0, 0, 0);
          ellipse(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
          ellipse(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
          ellipseW++;
          ellipseH++;
          ellipseW2++;
          ellipseH2++;
        }
        if (counter == 35 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          if (playerMdefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
          eEP = eEP - 5;
          if (eEP < 0) {
            eEP = 0;
          }
        }

        if (counter == 38 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          // The second magic hit reuses the stored enemyAttack, divides it by 3 again if the magic
          // guard is still held, and spends 5 more EP.
          if (playerMdefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
          eEP = eEP - 5;
          if (eEP < 0) {
            eEP = 0;
          }
        }
        break;
      }
      if (counter == 39) {
        liveF();
        enemyDisplay();
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        ellipseW = 50;
        ellipseH = 50;
        ellipseW2 = 50;
        ellipseH2 = 50;
        playerMdefFlag = 0;
        playerDefFlag = 0;
      }
    }
  }


  public void nusionBattleTalk3() {
    // Second scene: the frame rate drops to 1, so each of the ten malice frames stays for a
    // second. At counter 12 the rate returns to 10 and the chain moves to 102.
    if (enemySelectFlag == 22 && enemyLive == 0) {
      if (counter == 0) {
        actionCounte = 11;
        noTint();
        clear();
        background(0);
      }
      if (counter < 11) {
        frameRate(1.0f);
        textFont(createFont("MS Meiryo", 60));
        fill(0, 0, 0);
        if (counter == 0) {
          romatiFFF.trigger();
          image(malice[0], 0, (height - malice[0].height) / 2 - 88);
        } else if (counter == 1) {
          romatiFFF.trigger();
          image(malice[1], 100, (height - malice[1].height) / 2 - 92);
        } else if (counter == 2) {
          romatiFFF.trigger();
          image(malice[2], 200, (height - malice[2].height) / 2 - 93);
        } else if (counter == 3) {
          romatiFFF.trigger();
          image(malice[3], 300, (height - malice[3].height) / 2 - 94);
        } else if (counter == 4) {
          romatiFFF.trigger();
          image(malice[4], 400, (height - malice[4].height)/ 2 - 91);
        } else if (counter == 5) {
          romatiFFF.trigger();
          image(malice[5], 500, (height - malice[5].height) / 2 - 93);
        } else if (counter == 6) {
          romatiFFF.trigger();
          image(malice[6], 100, (height - malice[6].height) / 2);
        } else if (counter == 7) {
          romatiFFF.trigger();
          image(malice[7], 200, (height - malice[7].height) / 2);
        } else if (counter == 8) {
          romatiFFF.trigger();
          image(malice[8], 300, (height - malice[8].height) / 2);
        } else if (counter == 9) {
          romatiFFF.trigger();
          image(malice[9], 400, (height - malice[9].height) / 2);
        }
      }
      counter++;
      if (counter == 12) {
        frameRate(10.0f);
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 102;
      }
    }
  }


  public void nusionSpecialAttack() {
    // Third scene: ten full-window frames, then a few more frames before the chain moves to 103 at
    // counter 15.
    if (enemySelectFlag == 23 && enemyLive == 0) {
      if (counter == 0) {
        nuSP.trigger();
      }
      if (counter >= 0 && counter < 10) {
        clear();
        mange[counter].resize(sizeW, sizeH);
        image(mange[counter], sizeW - 600, sizeH - 600);
      }
      counter++;
      if (counter == 15) {
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        nusionAttackCounte = 103;
      }
    }
  }
   
   
    /**
     * logoCounte is the frame counter of titleLogo, and titleCounte the frame index of startTitle;
     * both are reset to 0 by gameOverReset.
     */
    int logoCounte = 0;
    int titleCounte = 0;
    
      //ヌシオンの構え
    public void nusionSpecialAttack2() {
      // Final scene: nine frames. At counter 20, pLP is cut to a third with integer division (300
      // becomes 100), whatever the guard flags hold. nusionAttackCounte goes back to 0, so the
      // chain restarts after 15 more actions, and clicks resume.
      if (enemySelectFlag == 24 && enemyLive == 0) {
        if (counter == 0) {
          baku015V.trigger();
        }
        if (counter >=0 && counter < 9) {
          clear();
          background(0);
          nuBA[counter].resize(sizeW, sizeH);
          image(nuBA[counter], sizeW-600, sizeH-600);
        }
        counter++;
        if (counter == 20) {
          pLP = pLP/3;
          liveF();
          enemyDisplay();
          counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
          nusionAttackCounte = 0;
          actionCounte = 10;
        }
      }
    }
    //ドラゴンブレス
    public void nusionMagic3() {
      // Flag 5: four full-screen frames for counter 1 to 11, then five projectile frames at a
      // random spot every three steps from 15 to 27. Clicking the projectile (mouEvent 12) cancels
      // it and counts toward the burst. Neither guard flag reduces this hit.
      if (enemySelectFlag == 5 && enemyLive ==0) {
        
          if (mouEvent != 12) {
          counter++;
          if (counter == 1) {
            nusMCounte = 4;
            image(nusionM, (width-nusionM.width)/2, (height-nusionM.height)/2);
            enemyMa1 = random(50, 200);
            nusMX = PApplet.parseInt(enemyMa1);
            enemyMa2 = random(50, 200);
            nusMY = PApplet.parseInt(enemyMa2);
            nusMW =nusM[8].width;
            nusMH =nusM[8].height;
            nusMV1.trigger();
          }
          if (counter <3) {
            liveF();
            enemyDisplay();
            image(nusM[0], 0, 0);
            cleate();
          }
          if (counter >=3 && counter <6) {
            liveF();
            enemyDisplay();
            image(nusM[1], 0, 0);
            cleate();
          }
          if (counter >=6 && counter <9) {
            liveF();
            enemyDisplay();
            image(nusM[2], 0, 0);
            cleate();
          }
          if (counter >=9 && counter <12) {
            liveF();
            enemyDisplay();
            image(nusM[3], 0, 0);
            cleate();
          }
          if (counter == 14) {
            liveF();
            enemyDisplay();
            cleate();
          }
          if (counter == 15 ||counter == 18 ||counter == 21 ||counter == 24 ||counter == 27) {
            nusMV2.trigger();
            image(nusM[nusMCounte], nusMX, nusMY);
            nusMCounte++;
          }
          
          // Damage lands once, at counter 28. The miss sound plays only when enemyAttack is 0 or
          // less and eEP is 0.
          if (counter == 28 && enemyLive == 0) {
            liveF();
            //命中判定
            if (enemyAttack > 0 || eEP != 0) {
              damage.trigger();
            }
            else
            {
              miss.trigger();
            }
            pLP =  pLP - enemyAttack;
            //ヌシオンの魔力を消費する
            eEP = eEP - 7;
            if (eEP < 0) {
              eEP = 0;
            }
            image(nusionZ, (width-nusionZ.width)/2, (height-nusionZ.height)/2);
          }
          if (counter ==30 && enemyLive == 0) {
            liveF();
            enemyDisplay();
          nusMCounte = 0;
          nusMW = 0;
          nusMH = 0;
          nusMX = 0;
          nusMY = 0;
          counter = 0;
           enemySelectFlag = 0;
            enemyChoiceCounte = 0;
            playerMdefFlag = 0;
            playerDefFlag = 0;
          }
          }
          
          //カミナリ　火力アップアイテム
          else if (mouEvent == 12) {
            liveF();
            nusMCounte = 0;
            nusMW = 0;
            nusMH = 0;
            nusMX = 0;
            nusMY = 0;
            enemyDisplay();
            cleate();
            playerBestAttackCounte++;
            mouEvent = 0;
            counter = 0;
            enemySelectFlag = 0;
            enemyChoiceCounte = 0;
          }
        }
     
    }

    //万華鏡と猿
    public void nusionRandom () {
      // Flag 1: both shapes are re-rolled every frame within 0 to 299 while they grow; then
      // monkeyRandom picks a physical hit against the guard or a magic hit against the magic guard
      // at counter 35. Reset at 36.
      if (enemySelectFlag == 1 && enemyLive == 0){
        counter++;
        if (counter == 1) {
          monkeyRandom = PApplet.parseInt(random(1,3));
        }
        if (counter > 0 && counter < 27) {
          enemyMa1 = random(0, 300);
          enemyMag1X = PApplet.parseInt(enemyMa1);
          enemyMa2 = random(0,300);
          enemyMag2Y = PApplet.parseInt(enemyMa2);
          enemyMa11 = random(0, 300);
          enemyMag11X = PApplet.parseInt(enemyMa11);
          enemyMa22 = random(0,300);
          enemyMag22Y = PApplet.parseInt(enemyMa22);
          stroke(250, 248, 240);
          strokeWeight(3);
          fill(0, 0, 0);
         rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
        ellipse(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
         ellipseW++;
         ellipseH++;
         ellipseW2++;
         ellipseH2++;
       }
       
       switch(monkeyRandom) {
         case 1:
         if (counter == 2) {
           at.trigger();
         }
           
       if (counter == 28) {
          liveF(); 
          enemyDisplay();
        }
        if (counter >= 28 && counter < 34) {
         stroke(250, 248, 240);
         strokeWeight(3);
         fill(0, 0, 0);
         rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
         ellipseW++;
         ellipseH++;
       }
        if(counter == 35 && enemyLive == 0) {
          liveF();
          //　画面の演出
            image(nusionE, (width-nusionE.width)/2, (height-nusionE.height)/2);
            fill(250, 248, 240);
            textFont(createFont("MS Meiryo", 15));
            int attackRandom = PApplet.parseInt(random(5,21));
            enemyAttack = ((eAtt-pDef)+attackRandom)/2;
            if (enemyAttack < 0) {
              enemyAttack = 0;
            }
       
            if(playerDefFlag == 1) {
              enemyAttack = enemyAttack/3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }
            else if (enemyAttack > 0) {
              damage.trigger();
            }
            else {
            miss.trigger();
            }
          pLP = pLP - enemyAttack;
            }
          break;
          
          case 2:
          if (counter == 2) {
           magi.trigger();
           }
          if (counter == 28) {
            liveF();
            enemyDisplay();
          }
          if (counter >= 28 && counter < 34) {
           stroke(250, 248, 240);
           strokeWeight(3);
           fill(0, 0, 0);
           ellipse(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
           ellipseW2++;
           ellipseH2++;
         }
         if(counter == 35 && enemyLive == 0) {
          liveF();
          image(nusionE, (width-nusionE.width)/2, (height-nusionE.height)/2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          if(playerMdefFlag == 1) {
            enemyAttack= enemyAttack/3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          }
          else if (enemyAttack > 0) {
            damage.trigger();
          }
          else {
          miss.trigger();
          }
          pLP = pLP - enemyAttack;
          eEP = eEP -5;
          if (eEP < 0) {
            eEP = 0;
          }
          }
          break;
       }
       if (counter == 36) {
         liveF(); 
         enemyDisplay();
         counter = 0;
         enemySelectFlag = 0;
         enemyChoiceCounte = 0;
         ellipseW = 50;
         ellipseH = 50;
         ellipseW2 = 50;
         ellipseH2 = 50;
         playerMdefFlag = 0;
         playerDefFlag = 0;
       }
     }
      
    }
    //　魔法攻撃
    public void nusionMagic() {
      // Projectile spell with a slower timeline than nusionMagic3: projectile frames at counter
      // 15, 20, 25, 30 and 35, a hit at 36, and a reset at 37. It can be cancelled the same way.
      if (enemySelectFlag == 2 && enemyLive == 0) {
        if (mouEvent != 12) {
          counter++;
          if (counter == 1) {
            nusMCounte = 4;
            image(nusionM, (width-nusionM.width)/2, (height-nusionM.height)/2);
            enemyMa1 = random(50, 200);
            nusMX = PApplet.parseInt(enemyMa1);
            enemyMa2 = random(50, 200);
            nusMY = PApplet.parseInt(enemyMa2);
            nusMW =nusM[8].width;
            nusMH =nusM[8].height;
            nusMV1.trigger();
          }
          if (counter <3) {
            liveF();
            enemyDisplay();
            image(nusM[0], 0, 0);
            cleate();
          }
          if (counter >=3 && counter <6) {
            liveF();
            enemyDisplay();
            image(nusM[1], 0, 0);
            cleate();
          }
          if (counter >=6 && counter <9) {
            liveF();
            enemyDisplay();
            image(nusM[2], 0, 0);
            cleate();
          }
          if (counter >=9 && counter <12) {
            liveF();
            enemyDisplay();
            image(nusM[3], 0, 0);
            cleate();
          }
          if (counter == 14) {
            liveF();
            enemyDisplay();
            cleate();
          }
          if (counter == 15 ||counter == 20 ||counter == 25 ||counter == 30 ||counter == 35) {
            nusMV2.trigger();
            image(nusM[nusMCounte], nusMX, nusMY);
            nusMCounte++;
          }
          
          if (counter == 36 && enemyLive == 0) {
            liveF();
            //命中判定
            if (enemyAttack > 0 || eEP != 0) {
              damage.trigger();
            }
            else
            {
              miss.trigger();
            }
            pLP =  pLP - enemyAttack;
            //ヌシオンの魔力を消費する
            eEP = eEP - 7;
            if (eEP < 0) {
              eEP = 0;
            }
            image(nusionM, (width-nusionM.width)/2, (height-nusionM.height)/2);
          }
          if (counter == 37 && enemyLive == 0) {
            liveF();
            enemyDisplay();
          nusMCounte = 0;
          nusMW = 0;
          nusMH = 0;
          nusMX = 0;
          nusMY = 0;
          counter = 0;
           enemySelectFlag = 0;
            enemyChoiceCounte = 0;
            playerMdefFlag = 0;
            playerDefFlag = 0;
          }
          }
          
          //カミナリ　火力アップアイテム
          else if (mouEvent == 12) {
            liveF();
            nusMCounte = 0;
            nusMW = 0;
            nusMH = 0;
            nusMX = 0;
            nusMY = 0;
            enemyDisplay();
            cleate();
            playerBestAttackCounte++;
            mouEvent = 0;
            counter = 0;
            enemySelectFlag = 0;
            enemyChoiceCounte = 0;
          }
        }
    }
      
      //ヌシオンのフレイム
    public void nusionMagic2() {
      // Flag 3: voices at counter 1 and 8, the flame sound at 20, and eight flame frames on the
      // even counts from 20 to 34. It hits at 35 against the magic guard and spends 10 EP.
      if (enemySelectFlag == 3 && enemyLive ==0) {
        
        counter++;
        if (counter == 1) {
          nusionV1.trigger();
        }
        if (counter == 8) {
          nusionV2.trigger();
        }
        if (counter == 20) {
          nuFire.trigger();
        }
        if (counter ==20 || counter == 22 ||counter == 24 ||counter == 26 ||counter == 28 || counter == 30 || counter == 32 || counter == 34) {
          liveF();
          enemyDisplay();
          image(nusX[nusMCounte], (width-nusX[nusMCounte].width)/2, (height- nusX[nusMCounte].height)/2);
          nusMCounte++;
          cleate();
        }
        if (counter == 35 && enemyLive == 0) {
          liveF();
          //命中判定
          //プレイヤーのＨＰを減らす
          if (playerMdefFlag == 1) {
            enemyAttack = enemyAttack/3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          }
          else if (enemyAttack <= 0 && eEP == 0) {
            miss.trigger();
          }
          else
          {
            damage.trigger();
          }
          pLP =  pLP - enemyAttack;
          //ヌシオンの魔力を消費する
          eEP = eEP - 10;
          if (eEP < 0) {
            eEP = 0;
          }
          image(nusionF, (width-nusionF.width)/2, (height-nusionF.height)/2);
        }
        if (counter ==36 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          counter = 0;
          nusMCounte = 0;
          enemySelectFlag = 0;
            enemyChoiceCounte = 0;
            playerMdefFlag = 0;
            playerDefFlag = 0;
        }
      }
    }
    //タイトルロゴ
    public void titleLogo(){
      // Title logo at 60 frames per second. logoD and logoDR alternate every 30 frames with a tick
      // at 30, 90, 150 and 210, and the full logo shows from 260. Later ifs draw over earlier
      // ones, so at logoCounte 100 the branches from 30, 60 and 90 all run and logoDR is what
      // stays.
      frameRate(60);
      logoCounte++;
      if(logoCounte < 30){
        clear();
        background(255);
        image(logoD,(width - logoD.width)/2,(height - logoD.height)/2);
      }
      if(logoCounte >= 30){
        clear();
        background(255);
        if(logoCounte == 30){
         tokei.trigger();
        }
          image(logoDR,(width - logoDR.width)/2,(height - logoDR.height)/2);
      }
      if(logoCounte >= 60){
        clear();
        background(255);
        image(logoD,(width - logoD.width)/2,(height - logoD.height)/2);
      }
      if(logoCounte >= 90){
        clear();
        background(255);
        if(logoCounte == 90){
         tokei.trigger();
        }
        image(logoDR,(width - logoDR.width)/2,(height - logoDR.height)/2);
      }
      if(logoCounte >= 120){
        clear();
        background(255);
        image(logoD,(width - logoD.width)/2,(height - logoD.height)/2);
      }
      if(logoCounte >= 150){
        clear();
        background(255);
        if(logoCounte == 150){
         tokei.trigger();
        }
        image(logoDR,(width - logoDR.width)/2,(height - logoDR.height)/2);
      }
      if(logoCounte >= 180){
        clear();
        background(255);
        image(logoD,(width - logoD.width)/2,(height - logoD.height)/2);
      }
      if(logoCounte >= 210){
        clear();
        background(255);
        if(logoCounte == 210){
         tokei.trigger();
        }
        image(logoDR,(width - logoDR.width)/2,(height - logoDR.height)/2);
      }
      if(logoCounte == 260){
        logoS.trigger();
      }
      if(logoCounte >= 260){
        clear();
        background(255);
        image(logo,(width - logo.width)/2,(height - logo.height)/2);
      }
      // At frame 400 the game state is reset and the title starts at 10 frames per second, with
      // actionCounte 1 waiting for a click.
      if(logoCounte == 400){
        gameOverReset();
        logoCounte = 0;
      frameRate(10);
      gameSelect = 1;
      actionCounte = 1;
      }
    }
  
    /**
     * Plays the ten title frames one per frame, then holds the title image until a click sets
     * actionCounte to 2.
     */
    public void startTitle() {
      clear();
      background(0);
      if (titleCounte == 0) {
        fire.trigger();
      }
      if (titleCounte < 10) {
          image(openH[titleCounte], (width-openH[titleCounte].width)/2, (height-openH[titleCounte].height)/2);
          titleCounte++;
      }
      if (titleCounte == 10){
          image(title, (width-title.width)/2, (height-title.height)/2);
      }
      if (actionCounte == 2) {
        gameSelect = 2;
        frameRate(60);
      }
    }
    
    public void opening() {
      // Draws openingText[textCounte] over the moon background every frame; the click handler
      // advances the index.
      clear();
      background(0);
      moon.resize(sizeW, sizeH);
      image(moon, sizeW-600, sizeH-600);
      fill(250, 248, 240);
      textFont(createFont("MS Meiryo", 30));
      textAlign(CENTER);
      text(openingText[textCounte],sizeW-300, sizeH-300);
    }
    /*
      プレイヤーの行動
    */
    int playerAttack = 0; //プレイヤーの攻撃威力を宣言
     public void burstOK() {
         // The burning text appears only after more than 10 guards or cancels, and only for the
         // first three bursts. honoCounte walks the 9 hono frames and is reset in burstAttack.
         if (burstAttackCounte < 3 && playerBestAttackCounte > 10 && honoCounte < 9) {
      if(honoCounte < 9) {
        fire.trigger();
         }
      // Drawn at sixX - 30, sixY - 80, which is (-20, 420), just above slot six at (10, 500).
      image(hono[honoCounte],sixX-30,sixY-80);
      honoCounte++;
   
    }
  }
  //ビーム
    public void burstAttack0() {
      // The beam runs while bursCounte goes from 0 to 7. When bursCounte reaches 8, burstAttack
      // takes over on the next call. The beam sound repeats only for the first four frames.
      if (mouEvent == 10 && bursCounte != 8) {
        // Blocks clicks for the whole burst; burstAttack sets actionCounte back to 10.
        actionCounte = 11;
      if (bursCounte < 4) {
        beam.trigger();
      }
      liveF();
      enemyDisplay();
      // The four beams fill the corners at (0, 0), (400, 0), (0, 400) and (400, 400).
      image(burs[bursCounte], sizeW-600, sizeH-600);
      image(burs2[bursCounte], sizeW-200, sizeH-600);
      image(burs3[bursCounte], sizeW-600, sizeH-200);
      image(burs4[bursCounte], sizeW-200, sizeH-200);
      cleate();
      
      bursCounte++;
      if (bursCounte == 8) {
              liveF();
        enemyDisplay();
      }
      }
    }
    
    public void burstAttack() {
      if (mouEvent == 10 &&bursCounte == 8) {
        
  
      // The explosion counts i from 0: ten frames with sounds at 0 and 9. i then keeps counting to
      // 40, so the damage lands 30 frames after the last image.
      if (i == 0) {
        burst01.trigger();
      }
      if (i == 9) {
        burst02.trigger();
      }
      if (i< 10) {
        liveF();
        enemyDisplay();
      burst[i].resize(sizeW,sizeH);
      image(burst[i], sizeW-600,sizeH-600);
      cleate();
      }
      
      i++;
      // Here eLP is reduced by playerAttack. A non-positive result goes to deadDecision.
      // bursCounte, honoCounte and playerBestAttackCounte are cleared so the next burst starts
      // fresh.
      if (i == 40){
        actionCounte = 10;
        liveF();
        pburst();
        // Burst damage is twice pAtt, so a pAtt of 160 removes 320 LP and can take eLP below 0.
        eLP = eLP - playerAttack;
      if (eLP  > 0) {
      enemyDisplay();
      }
      else {
        deadDecision();
      }
      mouEvent = 0;
      bursCounte = 0;
      honoCounte = 0;
      playerBestAttackCounte = 0;
      burstAttackCounte++;
      cleate();
      }
    }
    }

  
    public void zangeki() {
      // Slash: frames for i 0 to 6, then damage at 7 from pAttack. If the barrier is up
      // (foldingCounte 1), the hit becomes a miss.
      if (mouEvent == 1) {
        if (i == 0) {
          kiri.trigger();
          fill(250, 248, 240);
        }
        liveF();
        enemyDisplay();
      image(zan[i], (width-zan[i].width)/2, (height-zan[i].height)/2);
        cleate();
      i++;
      if(i == 7) {
        liveF();
        // With pAtt 160, eDef 50 and a roll of 10, the damage is (160 - 50 + 10) / 2 = 60.
        pAttack();
        if(foldingCounte == 0) {
        eLP = eLP - playerAttack;
        }
        else {
        miss.trigger();
        }
        enemyDisplay();
        mouEvent = 0;
        cleate();
      }
      }
    }

    public void barrierBreak() {
      //シールドブレイク
      if (mouEvent == 8) {
        liveF();
        enemyDisplay();
        cleate();
        foldingCounte = 0;
        waterCounte = 0;
        bCounter = 0;
        if (enemySelectFlag == 3 || enemySelectFlag == 40) {
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }
    
    public void kaihuku() {
      // Heal command, run once from the click. It costs 6 EP and restores 55 to 74 LP through
      // pHeal, capped at MAXpLP. With less than 6 EP it only plays the miss sound. Stage 1 skips
      // the redraw.
      if (mouEvent == 3) {
        if ( pEP >= 6) {
          kaihuku.trigger();
          pHeal();
          pLP = pLP + playerAttack;
          if (pLP > MAXpLP) {
            pLP = MAXpLP;
          }
          pEP = pEP - 6;
          if (pEP < 0) {
            pEP = 0;
          }
          if (gameTurn != 1) {
            liveF();
          enemyDisplay();
          }
        }
        else {
          miss.trigger();
        }
      }
    }
  
    public void kaihukuMAX() {
      // Upgraded heal: 8 EP for a full LP restore, or the miss sound when EP is short.
      if (mouEvent == 3) {
        if ( pEP >= 8 ) {
          kaihukuMAX.trigger();
          pLP = MAXpLP;
          pEP = pEP - 8;
          if (pEP < 0) {
            pEP  = 0;
        }
          if (gameTurn != 1) {
            liveF();
          enemyDisplay();
        }
      }
        else {
          miss.trigger();
        }
      } 
    }
    
      public void pDef() {
      // The guard flag stays 1 until the last frame of an enemy action clears it, so it covers the
      // next enemy action that finishes.
      if (mouEvent == 4) {
        defS.trigger();
        playerDefFlag = 1;
      }
    }
    
      public void pMdef() {
      if (mouEvent == 5) {
        defS.trigger();
        playerMdefFlag = 1;
      }
    }
		/**
		 * Frame counter shared by battleStart and battleEnd; each sets it back to 0 when it hands
		 * over.
		 */
		int battleEndCounte = 0;

    /**
     * Weak spell: costs 5 EP and plays seven wind frames with i. It then deals 35 to 45, doubled
     * against tolerance-2 enemies. With less than 5 EP it plays the miss sound instead.
     */
    public void vayu() {

        if (mouEvent == 2) {
            if (pEP >= 5) {
                if (i == 0) {
                    vayuV.trigger();//音声
                }
                liveF();
                enemyDisplay();
                image(wind1[i], (width - wind1[i].width) / 2, (height - wind1[i].height) / 2);
                cleate();
                i++;
                if (i == 7) {

                    liveF();
                    pFire();
                    if (eTor == 2) {
                        playerAttack *= 2;
                    }
                    eLP -= playerAttack;
                    pEP -= 5;
                    if (pEP < 0) {
                        pEP = 0;
                    }
                    enemyDisplay();
                    mouEvent = 0;
                    cleate();
                }
            } else {
                miss.trigger();//音声

            }

        }

    }

    /**
     * Strong spell, available after the stage 1 upgrade: 8 EP and eight frames, dealing 60 to 79,
     * doubled against tolerance 2. Against a raised barrier it misses and the EP is kept.
     */
    public void vayuT() {

        if (mouEvent == 2) {
            if (pEP >= 8) {
                if (i == 0) {
                    vayuVT.trigger();//音声
                }
                liveF();
                enemyDisplay();
                image(wind2[i], (width - wind2[i].width) / 2, (height - wind2[i].height) / 2);
                cleate();
                i++;

                if (i == 8) {
                    liveF();
                    pFire();
                    if (eTor == 2) {
                        playerAttack *= 2;
                    }
                    if (foldingCounte == 0) {
                        eLP -= playerAttack;
                        pEP -= 8;
                    } else {
                        miss.trigger();
                    }

                    if (pEP < 0) {
                        pEP = 0;
                    }
                    enemyDisplay();
                    mouEvent = 0;
                    cleate();
                }
            } else {
                miss.trigger();//音声

            }

        }

    }

    /**
     * Burst damage is twice the current pAtt.
     */
    public void pburst() {

        playerAttack = pAtt * 2;

    }

    /**
     * The spell roll depends on playerMagicCounte: the vayu range before the upgrade, the tein
     * range after it.
     */
    public void pFire() {

        MagicSkill skill = new MagicSkill(0);

        if (playerMagicCounte == 0) {

            playerAttack = skill.setvayu();

        } else if (playerMagicCounte == 1) {

            playerAttack = skill.settein();

        }
    }

    /**
     * Player physical damage: (pAtt - eDef + roll of 5 to 20) / 2, with no floor.
     */
    public void pAttack() {

        int random = parseInt(random(5, 21));

        playerAttack = (pAtt - eDef + random) / 2;
    }

    /**
     * The heal amount is stored in playerAttack, which kaihuku then adds to pLP.
     */
    public void pHeal() {

        MagicSkill skill = new MagicSkill(0);

        playerAttack = skill.setHeal2();

    }

//	playerdead
    public void playerDeadJudge() {

        // Player defeat: switches to the game-over screen and closes the current stage's battle
        // track. In stage 4 the track depends on whether the rescue scene (romatiBattleCounte 5)
        // has already switched the music.
        if (pLP <= 0) {
            gameSelect = 7;
            switch (gameTurn) {
                case 0:
                    battle1Bgm.close();
                    break;//1ターン目
                case 1:
                    battle2Bgm.close();
                    break;//2ターン目
                case 2:
                    battle3Bgm.close();
                    break;//3ターン
                case 3:
                    battle4Bgm.close();
                    break;//4ターン目。
                case 4:
                    if (romatiBattleCounte != 5) {
                        battle5Bgm.close();
                    } else if (romatiBattleCounte == 5) {
                        battle6Bgm.close();
                    }
                    break;//5ターン目。
                case 5:
                    lastBattleBgm.close();
                    break;//ラスボス戦。
            }
        }
    }

    /**
     * Draws the choice icons for the current screen: the four menu images on the field, the battle
     * commands in battle. Other mainGameSelect values draw nothing.
     */
    public void cleate() {//選択肢画像の描画
        switch (mainGameSelect) {
            case 0:
                image(one, oneX, oneY);
                image(two, twoX, twoY);
                image(three, threeX, threeY);
                image(four, fourX, fourY);
                break;
            case 3:
                // Battle icons are drawn only while pAb is 0, so they disappear while romati's
                // poison holds; the click tests do not read pAb.
                if (pAb == 0) {
                    image(attack1, oneX, oneY);
                    // With MAXpEP 100, EP 51 shows the normal icon and EP 50 the low-EP one.
                    if (pEP > MAXpEP / 2) image(magicAttack1, twoX, twoY);
                    else image(magicAttack1EPlow, twoX, twoY);
                    if (pEP > MAXpEP / 2) image(heal1, threeX, threeY);
                    else image(heal1EPlow, threeX, threeY);
                    if (playerDefFlag == 0) image(defence1, fourX, fourY);
                    else image(defence1OK, fourX, fourY);
                    if (playerMdefFlag == 0) image(magicDefence1, fiveX, fiveY);
                    else image(magicDefence1OK, fiveX, fiveY);

                    if (playerBestAttackCounte >= 10 && burstAttackCounte < 3) {
                        if (playerBestAttackCounte >= 10 && burstAttackCounte < 3) {
                            image(con1OK, sixX, sixY);
                        }
                    } else {
                        image(con1, sixX, sixY);

                    }

                }
                break;
        }

    }

    /**
     * Returns every counter, flag and stat to its starting state for a fresh game. It also reloads
     * the images that haiki may have set to null, so any stage can be played again. It is called
     * at the end of the title logo and from the retry screen.
     */
    public void gameOverReset() {

        logoCounte = 0;
        titleCounte = 0;
        textCounte = 0; //地の文　チェック用

        pLP = player.getlifePoint();
        pEP = player.getmagicPoint();
        pAtt = player.getattackPoint();
        pDef = player.getdefensePoint();
        pRap = player.getrapidity();
        pTor = player.gettolerance();
        pAb = player.getabnormality();

        MAXpLP = player.getlifePoint();
        MAXpEP = player.getmagicPoint();
        MAXpAtt = player.getattackPoint();
        MAXpDef = player.getdefensePoint();
        MAXpRap = player.getrapidity();

        gameSelect = 0;
        actionCounte = 0;
        gameTurn = 0;
        npcEnCounterFlag = 0;
        mainGameSelect = 0;

        gameOverCounte = 0;
        battleEndCounte = 0;

        titleCounte = 0;
        textCounte = 0;

        kaihukuZ = 0;

        hashibami = 5;
        namida = 3;
        edrink = 3;

        playerDefFlag = 0;
        playerMdefFlag = 0;

        counter = 0;
        mouEvent = 0;

        attackWait = 0;
        fieldCounter = 0;

        enemyChoiceCounte = 0;
        waterCounte = 0;
        waterCounte4 = 0;
        foldingAttackCounte = 0;
        burstAttackCounte = 1;

        waterCounte = 0;
        waterCounte2 = 0;
        waterCounte3 = 0;
        counter2 = 0;
        counter3 = 0;

        foldingCounte = 0;
        bCounter = 0;
        ellipseW2 = 50;
        ellipseH2 = 50;
        waterCounte4 = 0;
        foldingAttackCounte = 0;

        elW = 0;
        monkeyRandom = 0;

        nusionEventFlag = 0;
        nusionCounter = 0;

        playerAttack = 0;
        playerDefFlag = 0;
        playerMdefFlag = 0;
        playerMagicCounte = 0;
        playerHealCounte = 0;
        playerBestAttackCounte = 0;
        burstAttackCounte = 1;

        bursCounte = 0;
        honoCounte = 0;

        romatiEventFlag = 0;
        romatiEventCounter = 0;
        romatiEventCounter2 = 0;
        romatiEventCounter3 = 0;

        sunCounte = 0;
        poisonCounte = 0;
        counterR2 = 0;
        romatiBattleCounte = 0;
        romatiAttackCounte2 = 0;

        nusionEventFlag = 0;
        nusionCounter = 0;

        nusMCounte = 0;
        nusionAttackCounte = 0;
        nusionBattleFlag = 0;

        playerBestAttackCounte = 0;

        enemyChoiceCounte = 0;
        enemySelectFlag = 0;

        mouEvent = 0;
        enemyLive = 0;
        textCounte = 0; //地の文

        // The later assignment wins, so burstAttackCounte ends at 0 here.
        burstAttackCounte = 0;

        enemyLive = 0;

        gameOverCounte = 0;
        battleEndCounte = 0;
        loieTalkCounte = 0;

        // Images are reloaded because haiki sets each stage's sprites and effect frames to null
        // after that stage.
        devil = loadImage("enemyImage/devil-deci.png");
        devilM = loadImage("enemyImage/devil-deciM.png");
        devilD = loadImage("enemyImage/devil-deciD.png");

        monkeybrain = loadImage("enemyImage/monkeybrain.png");
        monkeybrainD = loadImage("enemyImage/monkeybrainD.png");
        monkeybrainM = loadImage("enemyImage/monkeybrainM.png");
        monkeybrainE = loadImage("enemyImage/monkeybrainE.png");
        apnea = loadImage("enemyImage/Apnea.png");
        apneaD = loadImage("enemyImage/ApneaD.png");
        apneaE = loadImage("enemyImage/ApneaE.png");
        apneaM = loadImage("enemyImage/ApneaM.png");
        apneaF = loadImage("enemyImage/ApneaF.png");
        folding = loadImage("enemyImage/folding.png");
        foldingD = loadImage("enemyImage/foldingD.png");
        foldingE = loadImage("enemyImage/foldingE.png");
        foldingM = loadImage("enemyImage/foldingM.png");
        foldingF = loadImage("enemyImage/foldingF.png");
        foldingY = loadImage("enemyImage/foldingY.png");
        romati = loadImage("enemyImage/romati.png");
        romatiD = loadImage("enemyImage/romatiD.png");
        romatiE = loadImage("enemyImage/romatiE.png");
        romatiM = loadImage("enemyImage/romatiM.png");
        romatiF = loadImage("enemyImage/romatiF.png");
        romatiY = loadImage("enemyImage/romatiY.png");
        romatiZ = loadImage("enemyImage/romatiZ.png");
        romatiZZ = loadImage("enemyImage/romatiZZ.png");
        nusion = loadImage("enemyImage/nusion.png");
        nusionD = loadImage("enemyImage/nusionD.png");
        nusionE = loadImage("enemyImage/nusionE.png");
        nusionM = loadImage("enemyImage/nusionM.png");
        nusionF = loadImage("enemyImage/nusionF.png");
        nusionY = loadImage("enemyImage/nusionY.png");
        nusionZ = loadImage("enemyImage/nusionZ.png");
        nusionZZ = loadImage("enemyImage/nusionZZ.png");

        zan[0] = loadImage("animetion/s1.png");
        zan[1] = loadImage("animetion/s2.png");
        zan[2] = loadImage("animetion/s3.png");
        zan[3] = loadImage("animetion/s4.png");
        zan[4] = loadImage("animetion/s5.png");
        zan[5] = loadImage("animetion/s6.png");
        zan[6] = loadImage("animetion/s7.png");
        zan[7] = loadImage("animetion/s8.png");

        hono[0] = loadImage("animetion/h1.png");
        hono[1] = loadImage("animetion/h2.png");
        hono[2] = loadImage("animetion/h3.png");
        hono[3] = loadImage("animetion/h4.png");
        hono[4] = loadImage("animetion/h5.png");
        hono[5] = loadImage("animetion/h6.png");
        hono[6] = loadImage("animetion/h7.png");
        hono[7] = loadImage("animetion/h8.png");
        hono[8] = loadImage("animetion/h9.png");

        water = new PImage[8];
        water[0] = loadImage("animetion/w1.png");
        water[1] = loadImage("animetion/w2.png");
        water[2] = loadImage("animetion/w3.png");
        water[3] = loadImage("animetion/w4.png");
        water[4] = loadImage("animetion/w5.png");
        water[5] = loadImage("animetion/w6.png");
        water[6] = loadImage("animetion/w7.png");
        water[7] = loadImage("animetion/w8.png");

        arnold = new PImage[6];
        arnold[0] = loadImage("animetion/ww1.png");
        arnold[1] = loadImage("animetion/ww2.png");
        arnold[2] = loadImage("animetion/ww3.png");
        arnold[3] = loadImage("animetion/ww4.png");
        arnold[4] = loadImage("animetion/ww5.png");
        arnold[5] = loadImage("animetion/ww6.png");

        barrier = new PImage[10];
        barrier[0] = loadImage("animetion/v1.png");
        barrier[1] = loadImage("animetion/v2.png");
        barrier[2] = loadImage("animetion/v3.png");
        barrier[3] = loadImage("animetion/v4.png");
        barrier[4] = loadImage("animetion/v5.png");
        barrier[5] = loadImage("animetion/v6.png");
        barrier[6] = loadImage("animetion/v7.png");
        barrier[7] = loadImage("animetion/v8.png");
        barrier[8] = loadImage("animetion/v9.png");
        barrier[9] = loadImage("animetion/v10.png");

        snow = new PImage[8];
        snow[0] = loadImage("animetion/ss1.png");
        snow[1] = loadImage("animetion/ss2.png");
        snow[2] = loadImage("animetion/ss3.png");
        snow[3] = loadImage("animetion/ss4.png");
        snow[4] = loadImage("animetion/ss5.png");
        snow[5] = loadImage("animetion/ss6.png");
        snow[6] = loadImage("animetion/ss7.png");
        snow[7] = loadImage("animetion/ss8.png");

        magicD = new PImage[10];
        magicD[0] = loadImage("animetion/ro1.png");
        magicD[1] = loadImage("animetion/ro2.png");
        magicD[2] = loadImage("animetion/ro3.png");
        magicD[3] = loadImage("animetion/ro4.png");
        magicD[4] = loadImage("animetion/ro5.png");
        magicD[5] = loadImage("animetion/ro6.png");
        magicD[6] = loadImage("animetion/ro7.png");
        magicD[7] = loadImage("animetion/ro8.png");
        magicD[8] = loadImage("animetion/ro9.png");
        magicD[9] = loadImage("animetion/ro10.png");

        romatiC = new PImage[6];
        romatiC[0] = loadImage("animetion/rom1.png");
        romatiC[1] = loadImage("animetion/rom2.png");
        romatiC[2] = loadImage("animetion/rom3.png");
        romatiC[3] = loadImage("animetion/rom4.png");
        romatiC[4] = loadImage("animetion/rom5.png");
        romatiC[5] = loadImage("animetion/rom6.png");

        thunder = new PImage[8];
        thunder[0] = loadImage("animetion/ika1.png");
        thunder[1] = loadImage("animetion/ika2.png");
        thunder[2] = loadImage("animetion/ika3.png");
        thunder[3] = loadImage("animetion/ika4.png");
        thunder[4] = loadImage("animetion/ika5.png");
        thunder[5] = loadImage("animetion/ika6.png");
        thunder[6] = loadImage("animetion/ika7.png");
        thunder[7] = loadImage("animetion/ika8.png");

        sun = new PImage[6];
        sun[0] = loadImage("animetion/sun1.png");
        sun[1] = loadImage("animetion/sun2.png");
        sun[2] = loadImage("animetion/sun3.png");
        sun[3] = loadImage("animetion/sun4.png");
        sun[4] = loadImage("animetion/sun5.png");
        sun[5] = loadImage("animetion/sun6.png");

        poison = new PImage[8];
        poison[0] = loadImage("animetion/po1.png");
        poison[1] = loadImage("animetion/po2.png");
        poison[2] = loadImage("animetion/po3.png");
        poison[3] = loadImage("animetion/po4.png");
        poison[4] = loadImage("animetion/po5.png");
        poison[5] = loadImage("animetion/po6.png");
        poison[6] = loadImage("animetion/po7.png");
        poison[7] = loadImage("animetion/po8.png");

        hoshi = new PImage[20];
        hoshi[0] = loadImage("animetion2/hoshihikari01.png");
        hoshi[1] = loadImage("animetion2/hoshihikari02.png");
        hoshi[2] = loadImage("animetion2/hoshihikari03.png");
        hoshi[3] = loadImage("animetion2/hoshihikari04.png");
        hoshi[4] = loadImage("animetion2/hoshihikari05.png");
        hoshi[5] = loadImage("animetion2/hoshihikari06.png");
        hoshi[6] = loadImage("animetion2/hoshihikari07.png");
        hoshi[7] = loadImage("animetion2/hoshihikari08.png");
        hoshi[8] = loadImage("animetion2/hoshihikari09.png");
        hoshi[9] = loadImage("animetion2/hoshihikari10.png");
        hoshi[10] = loadImage("animetion2/hoshihikari11.png");
        hoshi[11] = loadImage("animetion2/hoshihikari12.png");
        hoshi[12] = loadImage("animetion2/hoshihikari13.png");
        hoshi[13] = loadImage("animetion2/hoshihikari14.png");
        hoshi[14] = loadImage("animetion2/hoshihikari15.png");
        hoshi[15] = loadImage("animetion2/hoshihikari16.png");
        hoshi[16] = loadImage("animetion2/hoshihikari17.png");
        hoshi[17] = loadImage("animetion2/hoshihikari18.png");
        hoshi[18] = loadImage("animetion2/hoshihikari19.png");
        hoshi[19] = loadImage("animetion2/hoshihikari20.png");

        Rbaku = new PImage[10];
        Rbaku[0] = loadImage("animetion2/baku1.png");
        Rbaku[1] = loadImage("animetion2/baku2.png");
        Rbaku[2] = loadImage("animetion2/baku3.png");
        Rbaku[3] = loadImage("animetion2/baku4.png");
        Rbaku[4] = loadImage("animetion2/baku5.png");
        Rbaku[5] = loadImage("animetion2/baku6.png");
        Rbaku[6] = loadImage("animetion2/baku7.png");
        Rbaku[7] = loadImage("animetion2/baku8.png");
        Rbaku[8] = loadImage("animetion2/baku9.png");
        Rbaku[9] = loadImage("animetion2/baku10.png");

        ikaduti = new PImage[5];
        ikaduti[0] = loadImage("animetion2/ikad1.png");
        ikaduti[1] = loadImage("animetion2/ikad2.png");
        ikaduti[2] = loadImage("animetion2/ikad3.png");
        ikaduti[3] = loadImage("animetion2/ikad4.png");
        ikaduti[4] = loadImage("animetion2/ikad5.png");

        roma = new PImage[8];
        roma[0] = loadImage("animetion2/roma1.png");
        roma[1] = loadImage("animetion2/roma2.png");
        roma[2] = loadImage("animetion2/roma3.png");
        roma[3] = loadImage("animetion2/roma4.png");
        roma[4] = loadImage("animetion2/roma5.png");
        roma[5] = loadImage("animetion2/roma6.png");
        roma[6] = loadImage("animetion2/roma7.png");
        roma[7] = loadImage("animetion2/roma8.png");

    }

		// Releases the images of the stage given by gameTurn
		public void haiki(){
			// Called when a stage ends. Stages 0 to 3 drop their own sprites and effect frames,
			// and stage 4 drops nothing. Stage 5 drops romati's battle images and effects but
			// keeps the romati and nusion portraits that the final talks still draw.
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

		public void romatiEncounte(){
			// First part of the stage 4 entrance: ten magic-circle frames, one per frame, under
			// the posterized ruins. When romatiEventCounter reaches 10 the next part begins.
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

		public void romatiEncounte2(){
			// Second part: the circle holds while the figure rises 25 pixels per frame for
			// romatiEventCounter2 2 to 7. At 8 the next part takes over.
			if(romatiEventFlag==0&& romatiEventCounter==10){
				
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

		public void romatiEncounte3(){
			// Third part: two lightning columns for eight frames, then the scene holds until
			// romatiEventCounter3 reaches 30. The talk then starts, with clicks routed to case 8.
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
			// Encounter talk: textCounte 0 is replaced by 679, and each frame draws mainText at
			// that index over the scene until the click at 700 starts the battle.
			if(romatiEventFlag==1){
				if(textCounte==0){
					textCounte=679;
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

		String ore[] = {"闇は","光に","屈しない",};

		/**
		 * Stage 4 choice in five phases tracked by romatiBattleCounte. In phase 0 it picks 0 to 2
		 * until eLP falls below half (1500 of 3000), which starts the talk. Phases 1 to 4 force
		 * scenes 98 to 101 in order, and phase 5 picks 3 to 5.
		 */
		public void romatiChoice(){


			if(enemyChoiceCounte==0 && enemySelectFlag==0){
				int choice=PApplet.parseInt(random(0,3));

				MagicSkill skill = new MagicSkill(0);



				if(eLP < (MAXeLP/2) &&romatiBattleCounte==0){
					choice=97;
				}else if(romatiBattleCounte==1){
					choice=98;
				}else if(romatiBattleCounte==2){
					choice=99;
				}else if(romatiBattleCounte==3){
					choice=100;
				}else if(romatiBattleCounte==4){
					choice=101;
				}else if(romatiBattleCounte==5){
					choice=PApplet.parseInt(random(3,6));
				}
				// After three stage-5 attacks, the next pick is forced to case 6. Case 6 does not
				// bump enemyChoiceCounte, and romatiPause later resets romatiAttackCounte2.
				if(romatiAttackCounte2==3){
					choice=6;
				}
				

				switch(choice){
				case 0:
					enemyAttack=skill.setFire2();
					enemySelectFlag=1;
					enemyChoiceCounte++;
					break;
				case 1:
					enemyAttack=skill.setSnowStorm();
					enemySelectFlag=2;
					enemyChoiceCounte++;
					break;
				case 2:
					enemySelectFlag=3;
					enemyChoiceCounte++;
					break;
				case 3:
					enemyAttack=skill.setfatima();
					enemySelectFlag=4;
					enemyChoiceCounte++;
					romatiAttackCounte2++;
					break;
				case 4:
					enemyAttack=skill.setFire2();
					enemySelectFlag=5;
					enemyChoiceCounte++;
					romatiAttackCounte2++;
					break;
				case 5:
					enemyAttack=skill.setSnowStorm();
					enemySelectFlag=6;
					enemyChoiceCounte++;
					romatiAttackCounte2++;
					break;
				// enemySelectFlag=7 alone is enough to stop re-choosing until romatiPause finishes.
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
		 * Forced after three phase-5 attacks: 26 frames with one sound, then romatiAttackCounte2
		 * is reset.
		 */
		public void romatiPause(){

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

		/**
		 * Talk after half LP: blocks clicks, removes the tint, shows two lines for about 20 frames
		 * each and sets romatiBattleCounte to 1. Clicks stay blocked through the following scenes.
		 */
		public void romatiTalkEvent(){

			

			if(enemySelectFlag==97 && enemyLive==0) {

				counter++;
				
				if(counter==1){
					romatiV.trigger();
					actionCounte=11;
				}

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
					ellipseW=50;ellipseH=50;
					ellipseW2=50;ellipseH2=50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=1;
				}

			}
		}

		/**
		 * Second scene at 1 frame per second: eight roma frames and two empty seconds, then back
		 * to 10 frames per second and phase 2.
		 */
		public void romatiTalkEvent2(){



			if(enemySelectFlag==98 && enemyLive==0) {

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

				if(counter==10){
					frameRate(10);
					counter=0;
					enemySelectFlag=0;
					enemyChoiceCounte=0;
					ellipseW=50;ellipseH=50;
					ellipseW2=50;ellipseH2=50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=2;
				}

			}
		}

		/**
		 * Third scene: twenty full-window frames, held until counter 45; it deals no damage and
		 * moves to phase 3.
		 */
		public void romatiUltraAttack(){

			if(enemySelectFlag==99 && enemyLive==0) {
				
				if(counter==0){
					ultraAttack.trigger();
				}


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
					ellipseW=50;ellipseH=50;
					ellipseW2=50;ellipseH2=50;
					playerMdefFlag = 0;
					playerDefFlag = 0;
					romatiBattleCounte=3;
				}

			}
		}

		/**
		 * Fourth scene: explosion frames, then at counter 20 pLP is set to 1 whatever the guards
		 * hold, and the poison is cleared; phase 4.
		 */
		public void romatiBakuhatsu(){

			if(enemySelectFlag==100 && enemyLive==0) {
				
				if(counter==0){
					romatiBigBan.trigger();
				}

				if(counter>=0 && counter<10){
					clear();
					background(0);
					Rbaku[counter].resize(sizeW, sizeH);
					image(Rbaku[counter], (sizeW-600), (sizeH-600));
				}
				counter++;
				
				if(counter==20){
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

		/**
		 * Rescue scene: lines drawn at counter 0, 20, 40, 65, 85 and 105 stay on screen until the
		 * next redraw. LP is restored at 45 and the battle track changes at 46. At 130, phase 5
		 * begins and clicks are restored.
		 */
		public void romatiTalkEvent3(){
			if(enemySelectFlag==101 && enemyLive==0) {
				fill(250,248,240);
				textFont(createFont("MS Meiryo",30));
				textAlign(CENTER);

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
					actionCounte = 10;
				}
			}
		}

		/**
		 * Lightning: five frames from counter 4 to 20, a hit at 21 against the magic guard, and 10
		 * EP spent.
		 */
		public void romatiMagic2(){

			if(enemySelectFlag==4 && enemyLive==0) {

				counter++;
				if(counter==1){
					thunderV.trigger();
				}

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
						enemyAttack/=3;
						playerBestAttackCounte++;
						defenceOn.trigger();
					}else{
						if(enemyAttack<=0&& eEP==0){
							miss.trigger();
						}
						else{
							damage.trigger();
						}	
					}

					pLP -= enemyAttack;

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

    // Enemy turn animated frame by frame: counter is the timeline, monkeyRandom picks a physical or magic hit
    public void romatiRandom2() {
       if(enemySelectFlag == 5 && enemyLive == 0){
         counter++;
         if(counter ==1){
           monkeyRandom = parseInt(random(1,3));
         }

         // Shapes are re-rolled every frame for counter 1 to 22, which is shorter than
         // romatiRandom. The chosen shape strikes at 30, and 31 resets the action and clears the
         // poison.
         if(counter >0 && counter <23){
           enemyMa1 = random(0,300);
           enemyMag1X = parseInt(enemyMa1);
           enemyMa2 = random(0,300);
           enemyMag2Y = parseInt(enemyMa2);
           enemyMa11 = random(0,300);
           enemyMag11X = parseInt(enemyMa11);
           enemyMa22 = random(0,300);
           enemyMag22Y = parseInt(enemyMa22);
           stroke(250,248,240);
           strokeWeight(3);
           fill(0,0,0);
             rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
             ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
           ellipseW ++; ellipseH ++; ellipseW2++; ellipseH2++;
         }

         switch(monkeyRandom){
           case (1):
             if(counter == 16){
              at.trigger();
              }
          if(counter == 24){liveF();enemyDisplay();}
          if(counter >=25 && counter <30){
            stroke(250,248,240);
          strokeWeight(3);
          fill(0,0,0);
            rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
          ellipseW++; ellipseH ++;
          }
           if(counter == 30 && enemyLive == 0){
            liveF();
             image(romatiZ,(width-romatiZ.width)/2,(height-romatiZ.height)/2);

            fill(250,248,240);
             textFont(createFont("MS Meiryo",15));
             int attackRandom = parseInt(random(5,21));
             enemyAttack = (eAtt - pDef + attackRandom)/2;
             if(enemyAttack<0){enemyAttack = 0;}
            if(playerDefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
             if(enemyAttack>0){
              damage.trigger();
             } else{
              miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
            }
            break;
            case(2):
            if(counter== 16){
              magi.trigger();
            }
          if(counter == 24){liveF();enemyDisplay();}
          if(counter >= 25 && counter < 30){
           stroke(250,248,240);
          strokeWeight(3);
          fill(0,0,0);

          ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
          ellipseW2++; ellipseH2++;
          }
            if(counter == 30 && enemyLive == 0){
            liveF();
             image(romatiZ,(width-romatiZ.width)/2,(height-romatiZ.height)/2);

            fill(250,248,240);
            textFont(createFont("MS Meiryo",15));

            // The magic branch does not roll enemyAttack: it uses the value romatiChoice set for
            // this turn.
            if(playerMdefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
              if(enemyAttack>0){
              damage.trigger();
              } else{
                miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
            eEP = eEP - 5;
           if(eEP< 0){eEP = 0;}
            }

            break;
            default:
            break;

           }
           if(counter== 31){

                pAb = 0;
                liveF();
                 enemyDisplay();

            counter = 0;
            enemySelectFlag = 0;
                enemyChoiceCounte = 0;
                ellipseW = 50;
                ellipseH = 50;
                ellipseW2 = 50;
                ellipseH2 = 50;
                playerMdefFlag = 0;
                playerDefFlag = 0;
            }
          }
        }

    // Fire magic: the sun frames are drawn every few frames; mouEvent 9 cancels it
    public void romatiMagic3(){
      if(enemySelectFlag ==6 && enemyLive == 0) {
        if(mouEvent!=9){
        counter++;
        if(counter ==1){

          image(romatiY,(width-romatiY.width)/2,(height-romatiY.height)/2);
          enemyMa1 = random(50,200);
          sunX = parseInt(enemyMa1);
          enemyMa2 = random(50,200);
          sunY = parseInt(enemyMa2);


         romatiFire.trigger();

          sunW = sun[5].width;
          sunH = sun[5].height;
        }
        // Six sun frames every three steps from counter 3 to 18. The magic guard is not checked;
        // only a click on the sun box avoids the hit.
        if(counter ==3 ||counter ==6||counter == 9||counter ==12||counter ==15||counter==18){

          image(sun[sunCounte],sunX,sunY);
          sunCounte++;
        }
        if(counter == 19 && enemyLive == 0){
         liveF();
          // Damage sound plays while the enemy still has EP even if the hit is 0; miss only when
          // both are 0.
          if(enemyAttack>0||eEP!=0){
          damage.trigger();
          } else{
                miss.trigger();
             }

          pLP = pLP - enemyAttack;

          eEP = eEP - 7;
          if(eEP< 0){eEP = 0;}
          image(romatiY,(width-romatiY.width)/2,(height-romatiY.height)/2);
         }
         if(counter == 20 && enemyLive ==0){


          pAb = 0;
          liveF();
           enemyDisplay();
          sunCounte = 0;
          sunW = 0;
          sunH = 0;
         counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
         }
        }else if(mouEvent == 9){
          pAb = 0;
          sunW = 0;
          sunH = 0;
          liveF();
           enemyDisplay();
          cleate();
          playerBestAttackCounte++;
          mouEvent = 0;
          sunCounte = 0;
          counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }

    public void romatiRandom() {
       if(enemySelectFlag == 1 && enemyLive == 0){
         counter++;
         if(counter ==1){
           monkeyRandom = parseInt(random(1,3));
         }

         if(counter >0 && counter <27){
           enemyMa1 = random(0,300);
           enemyMag1X = parseInt(enemyMa1);
           enemyMa2 = random(0,300);
           enemyMag2Y = parseInt(enemyMa2);
           enemyMa11 = random(0,300);
           enemyMag11X = parseInt(enemyMa11);
           enemyMa22 = random(0,300);
           enemyMag22Y = parseInt(enemyMa22);
           stroke(250,248,240);
           strokeWeight(3);
           fill(0,0,0);
             rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
             ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
           ellipseW ++; ellipseH ++; ellipseW2++; ellipseH2++;
         }

         switch(monkeyRandom){
           case (1):
             if(counter == 2){
               at.trigger();
             }
          if(counter == 28){liveF();enemyDisplay();}
          if(counter >= 28 && counter <34){
            stroke(250,248,240);
        strokeWeight(3);
        fill(0,0,0);
          rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
        ellipseW++; ellipseH ++;
          }
           if(counter == 35 && enemyLive == 0){
            liveF();
            image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);

            fill(250,248,240);
             textFont(createFont("MS Meiryo",15));
             int attackRandom = parseInt(random(5,21));
             enemyAttack = (eAtt - pDef + attackRandom)/2;
             if(enemyAttack<0){enemyAttack = 0;}
            if(playerDefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
             if(enemyAttack>0){
                damage.trigger();
             } else{
                miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
          }
            break;
            case(2):
            if(counter== 2){
              magi.trigger();
            }


          if(counter == 28){liveF();enemyDisplay();}
          if(counter >= 28 && counter < 34){
            stroke(250,248,240);
          strokeWeight(3);
          fill(0,0,0);

          ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
          ellipseW2++; ellipseH2++;
          }

          if(counter == 35 && enemyLive == 0){
            liveF();
            image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);
            fill(250,248,240);
            textFont(createFont("MS Meiryo",15));

            if(playerMdefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
             if(enemyAttack>0){
                damage.trigger();
             } else{
                miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
            eEP = eEP - 5;
           if(eEP< 0){eEP = 0;}
            }

            break;
           default:
            break;
           }
           if(counter== 36){

                pAb = 0;
                liveF();
                enemyDisplay();
            counter = 0;
            enemySelectFlag = 0;
                enemyChoiceCounte = 0;
                ellipseW = 50;
                ellipseH = 50;
                ellipseW2 = 50;
                ellipseH2 = 50;
                playerMdefFlag = 0;
                playerDefFlag = 0;
            }
          }
        }

    public void romatiMagic(){
      if(enemySelectFlag ==2 && enemyLive == 0) {
        if(mouEvent!=9){
        counter++;
        if(counter ==1){
          image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);
          enemyMa1 = random(50,200);
          sunX = parseInt(enemyMa1);
          enemyMa2 = random(50,200);
          sunY = parseInt(enemyMa2);

          sunW = sun[5].width;
          sunH = sun[5].height;

         romatiFire.trigger();
        }

        if(counter ==5 ||counter ==10||counter == 15||counter ==20||counter ==25||counter==30){
          image(sun[sunCounte],sunX,sunY);
          sunCounte++;
        }
        if(counter == 31 && enemyLive == 0){
         liveF();
          if(enemyAttack>0||eEP!=0){
          damage.trigger();
          } else{
                miss.trigger();
             }
          pLP = pLP - enemyAttack;

          eEP = eEP - 7;
          if(eEP< 0){eEP = 0;}
          image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);
         }
         if(counter == 32 && enemyLive ==0){


          pAb = 0;
          liveF();
           enemyDisplay();
          sunCounte = 0;
          sunW = 0;
          sunH = 0;
         counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
         }


        }else if(mouEvent == 9){
          pAb = 0;
          liveF();
          sunW = 0;
          sunH = 0;
          enemyDisplay();
          cleate();
          playerBestAttackCounte++;
          mouEvent = 0;
          sunCounte = 0;
          counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }

    // Poison attack on its own timeline (counterR2); sets pAb, mouEvent 11 cancels it
    public void romatiPoison(){
      if(enemySelectFlag == 3 && enemyLive == 0) {
        if(mouEvent!=11){
        counterR2++;
        if(counterR2 ==1){
          image(romatiE,(width-romatiE.width)/2,(height-romatiE.height)/2);
          enemyMa11 = random(100,300);
          poisonW = poison[5].width;
          poisonH = poison[5].height;
          poisonX = parseInt(enemyMa11);
          enemyMa22 = random(100,300);
          poisonY = parseInt(enemyMa22);

      poisonV.trigger();

        }
        if(counterR2 ==3 ||counterR2 ==6||counterR2 == 9||counterR2 ==12||counterR2 ==15||counterR2==18||counterR2 ==21||counterR2 == 24){
          liveF();
           enemyDisplay();
           image(poison[poisonCounte],poisonX,poisonY);

           poisonCounte++;
           cleate();
        }
         // At counter 25 the poison lands with no damage. pAb 1 hides the command icons until a
         // later romati action or a cancel clears it.
         if(counterR2 == 25 && enemyLive ==0){
          liveF();
          pAb = 1;
          damage.trigger();
          image(romatiE,(width-romatiE.width)/2,(height-romatiE.height)/2);
        }
        if(counterR2 == 26 && enemyLive == 0){
         liveF();
         enemyDisplay();
          poisonCounte = 0;
          poisonW = 0;
          poisonH = 0;
          counterR2 = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
        }

        }else if(mouEvent == 11){
          poisonW = 0;poisonH = 0;
          pAb = 0;

          liveF();
           enemyDisplay();
          playerBestAttackCounte++;
          cleate();
          mouEvent = 0;
          poisonCounte = 0;
          counterR2 = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }
     /**
      * Size of the item box drawn by toolCreate.
      */
     int fieldRectW = 400;
    int fieldRectH = 120;

    /**
     * Field menu screen: the grey forest, two lines of field text, and the four menu icons drawn
     * by cleate.
     */
    public void fieldDisplay(){
     clear();

        mori.resize(sizeW,sizeH);
         image(mori,sizeW-600,sizeH-600);
        filter(GRAY);
        filter(POSTERIZE,7);



        fill(250,248,240);
        textFont(createFont("MS Meiryo",15));
        textLeading(10);
        textAlign(0);
        text(fieldText[0],sizeW-500,sizeH-60);
        text(fieldText[1],sizeW-500,sizeH-40);
        cleate();
    }

    /**
     * Item menu screen: redraws the field, then the item box with stock counts and a small LP and
     * EP box.
     */
    public void toolCreate(){
       fieldDisplay();
       stroke(250,248,240);
    strokeWeight(2);
    fill(0,0,0);
      rect(sizeW-580,sizeH-550,fieldRectW,fieldRectH);
      toolTextCreate();
      stroke(250,248,240);
    strokeWeight(2);
    fill(0,0,0);
      rect(sizeW-580,sizeH-400,70,50);
      fill(250,248,240);
        textFont(createFont("MS Meiryo",15));
        text("LP:"+pLP,sizeW-570,sizeH-380);
        text("EP:"+pEP,sizeW-570,sizeH-360);

    }

    public void toolTextCreate(){
       fill(250,248,240);
        textFont(createFont("MS Meiryo",15));
        textLeading(10);
        // Each item line is a fieldText label, an ideographic space and the stock count.
        text(fieldText[2]+"\u3000"+hashibami,sizeW-570,sizeH-530);
        text(fieldText[3]+"\u3000"+namida,sizeW-570,sizeH-510);
        text(fieldText[4]+"\u3000"+edrink,sizeW-570,sizeH-490);
        text(fieldText[5],sizeW-570,sizeH-470);
    }
     public void moricreate(){

        mori2.resize(sizeW,sizeH);
         image(mori2,sizeW-600,sizeH-600);
        filter(GRAY);
        filter(POSTERIZE,5);

      }

      public void matiCreate(){
        matinami.resize(sizeW,sizeH);
        image(matinami,sizeW-600,sizeH-600);
      }

	//ターンごとの背景と立ち絵を会話の行番号に合わせて描画する
	public void fieldEvent() {

		clear();
		background(0);

		// Each stage starts its own range of mainText. textCounte 0 means the event has not begun,
		// so stages 1 to 5 jump to their first index (83, 219, 388, 566, 701), while stage 0
		// simply starts at 0. actionCounte 6 routes clicks to the event handler.
		switch(gameTurn) {
		case 0:

			mori2.resize(sizeW,sizeH);
			image(mori2,sizeW-600,sizeH-600);
			filter(GRAY);
			filter(POSTERIZE,5);

			if(textCounte>=14) {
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
		case 1:
			if(textCounte==0) {
				// Stage 1 also starts the field music here; the event click handler closes it at
				// index 158.
				textCounte = 83;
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
				// The stage 5 event runs at 60 frames per second; it follows stage 4's battle,
				// which ran at 10, with no defeat screen in between.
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
		// Copies the stage's enemy stats into the enemy fields. battleStart calls it on every
		// intro frame, so eLP is full when the battle begins.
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
	
	/**
	 * Game-over screen at 60 frames per second: the first message for 120 frames, then two more
	 * lines and the retry icons. actionCounte 99 makes the next click retry or restart.
	 */
	public void gameOver() {
		frameRate(60);
		if(gameOverCounte == 0 ) {
			actionCounte =11;

	}

		clear();
		background(0);

		fill(250,248,240);
		textFont(createFont("MS Meiryo", 30));
		textAlign(CENTER);
		if(gameOverCounte>=0 && gameOverCounte < 120 ) {
			text(fieldText[7],sizeW-300,sizeH-300);
		}else if (gameOverCounte >= 120) {
			text(fieldText[8],sizeW-300,sizeH-300);
			text(fieldText[9],sizeW-300,sizeH-250);

			noTint();
			image(one,oneX,oneY);
			image(two,twoX,twoY);
			actionCounte =99;
		}gameOverCounte++;
	}

	/**
	 * Battle intro: runs enemyEncounter and shows the name line for 180 frames, then stages 0 to 3
	 * enter the battle with command clicks. Stage 4 waits until frame 800, and stages 4 and 5 keep
	 * clicks blocked because their encounter scene runs first.
	 */
	public void battleStart() {
		battleEndCounte++;

		enemyEncounter();

		clear();
		background(0);
		fill(250,248,240);
		textFont(createFont("MS Meiryo", 30));
		textAlign(CENTER);
		actionCounte =11;

		if(battleEndCounte >=0 && battleEndCounte < 180) {
			text(eNa+"が現れた！",sizeW-300,sizeH-300);
		}else if(battleEndCounte == 180 && gameTurn < 4 ) {
			battleEndCounte= 0;
			mainGameSelect =3;
			actionCounte =10;
			rectMode(CORNER);
			liveF();
			enemyDisplay();
			cleate();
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

    /**
     * Defeat screen at 60 frames per second: 180 frames of the defeat line, then level-up text
     * from frame 181 to 239, with the magic upgrade after stage 1 and the heal upgrade after stage
     * 3. At 240 the post-battle dialogue starts with the stage's music.
     */
    public void battleEnd() {
        battleEndCounte++;
        frameRate(60);
        clear();
        noTint();
        background(0);
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        if (battleEndCounte >= 0 && battleEndCounte < 180) {
            text(eNa + "は力尽きた", sizeW - 300, sizeH- 300);
        } else if (battleEndCounte > 180 && battleEndCounte < 240) {
            text("能力値が上昇した！", sizeW - 300, sizeH- 300);
            if (gameTurn == 1) {
                text("攻撃魔法が強くなった", sizeW - 300, sizeH- 200);
                playerMagicCounte = 1;
            } else if (gameTurn == 3) {
                text("回復魔法が強力になった", sizeW - 300, sizeH- 200);
                playerHealCounte = 1;
            }
        } else if (battleEndCounte == 240) {
            mainGameSelect = 5;
            enemySelectFlag = 0;
            enemyChoiceCounte = 0;
            battleEndCounte = 0;
            burstAttackCounte = 0;
            switch (gameTurn) {
                case 0:
                    loieBgm2 = minim.loadFile("sound/loieBgm2.mp3");
                    loieBgm2.loop();
                    break;
                case 1:
                    break;
                case 2:
                case 3:
                    openingBgm = minim.loadFile("sound/opening.mp3");
                    openingBgm.loop();
                    break;
            }
        }
    }

    /**
     * Raises each maximum by 10 to 14 (8 to 11 for EP), plus 5 after stages 2 and 3, then copies
     * attack, defence and rapidity into the working stats. LP and EP keep their current values.
     * MAXpAtt 160 with a roll of 12 becomes 172 after stage 0.
     */
    public void levelUp() {
        int aLP = (int) random(10, 15);
        int aEP = (int) random(8, 12);
        int aAtt = (int) random(10, 15);
        int aDef = (int) random(10, 15);
        int aRap = (int) random(10, 15);
        switch (gameTurn) {
            case 0:
                MAXpLP = MAXpLP + aLP;
                MAXpEP = MAXpEP + aEP;
                MAXpAtt = MAXpAtt + aAtt;
                MAXpDef = MAXpDef + aDef;
                MAXpRap = MAXpRap + aRap;
                break;
            case 1:
                MAXpLP = MAXpLP + aLP;
                MAXpEP = MAXpEP + aEP;
                MAXpAtt = MAXpAtt + aAtt;
                MAXpDef = MAXpDef + aDef;
                MAXpRap = MAXpRap + aRap;
                break; 
            case 2:
                MAXpLP = MAXpLP + aLP + 5;
                MAXpEP = MAXpEP + aEP + 5;
                MAXpAtt = MAXpAtt + aAtt + 5;
                MAXpDef = MAXpDef + aDef + 5;
                MAXpRap = MAXpRap + aRap + 5;
                break; 
            case 3:
                MAXpLP = MAXpLP + aLP + 5;
                MAXpEP = MAXpEP + aEP + 5;
                MAXpAtt = MAXpAtt + aAtt + 5;
                MAXpDef = MAXpDef + aDef + 5;
                MAXpRap = MAXpRap + aRap + 5;
                break; 
        }
        pAtt = MAXpAtt;
        pDef = MAXpDef;
        pRap = MAXpRap;
    }

    /**
     * Post-battle dialogue: textCounte 0 is replaced by the stage's first index (52, 161, 314, 535
     * or 940), and clicks go to case 12. Portraits follow index ranges.
     */
    public void afterBattleEvent() {
        clear();
        background(0);
        switch (gameTurn) {
            case 0:
                if (textCounte == 0) {
                    textCounte = 52;
                    actionCounte = 12;//会話文へ？
                }
                mori2.resize(sizeW, sizeH);
                image(mori2, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);

                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);
                image(loie, (width - loie.width) / 2, (height - loie.height) / 2);

                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 1:
                if (textCounte == 0) {
                    textCounte = 161;
                    actionCounte = 12;//会話文へ？
                }
                mori2.resize(sizeW, sizeH);
                image(mori2, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);
                if (textCounte >= 167) {
                    stroke(250, 248, 240);
                    strokeWeight(2);
                    fill(0, 0, 0);
                    rectMode(CENTER);
                    rect(sizeW - 300, sizeH - 300, 600, 200);
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                }
                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 2:
                if (textCounte == 0) {
                    textCounte = 314;
                    actionCounte = 12;//会話文へ？
                }
                mizuumi.resize(sizeW, sizeH);
                image(mizuumi, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);
                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);

                if (textCounte >= 314 && textCounte < 321) {
                    image(apnea, (width - apnea.width) / 2, (height - apnea.height) / 2);
                } else if (textCounte >= 321 && textCounte < 339) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 340) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                }

                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 3:
                if (textCounte == 0) {
                    textCounte = 535;
                    actionCounte = 12;//会話文へ？
                }
                moriyuki.resize(sizeW, sizeH);
                image(moriyuki, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);
                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);
                if (textCounte >= 535 && textCounte < 539) {
                    image(folding, (width - folding.width) / 2, (height - folding.height) / 2);
                } else if (textCounte > 539 && textCounte < 561) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 563) {
                    image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
                }
                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 5:
                if (textCounte == 0) {
                    textCounte = 940;
                    actionCounte = 12;//会話文へ？
                }
                if (textCounte >= 940 && textCounte < 956) {
                    iseki.resize(sizeW, sizeH);
                    image(iseki, sizeW - 600, sizeH - 600);
                    filter(POSTERIZE, 5);
                } else if (textCounte >= 956 && textCounte < 958) {
                    background(0);
                } else if (textCounte >= 958 && textCounte < 989) {
                    danro.resize(sizeW, sizeH);
                    image(danro, sizeW - 600, sizeH - 600);
                } else if (textCounte >= 989 && textCounte < 992) {
                    background(0);
                } else if (textCounte >= 992) {
                    iseki.resize(sizeW, sizeH);
                    image(iseki, sizeW - 600, sizeH - 600);
                    filter(POSTERIZE, 5);
                }
                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);

                if (textCounte >= 940 && textCounte < 945) {
                    image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
                } else if (textCounte >= 945 && textCounte < 947) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 947 && textCounte < 950) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 950 && textCounte < 956) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 993 && textCounte < 1004) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 1004 && textCounte < 1018) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte == 1018) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte == 1019) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 1020 && textCounte < 1023) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 1023 && textCounte < 1035) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 1035 && textCounte < 1038) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 1038 && textCounte < 1042) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 1042) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                }

                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
        }
    }

    /**
     * Companion talk, drawn only from click handlers. loieTalkCounte picks the talk, and each talk
     * starts at a fixed loieTalkText index. The click that reaches the talk's end index returns to
     * the field menu, and usually moves on to the next talk.
     */
    public void loieTalk() {
        clear();
        background(0);

        mori.resize(sizeW, sizeH);
        image(mori, sizeW - 600, sizeH - 600);
        filter(GRAY);
        filter(POSTERIZE, 7);

        stroke(250, 248, 240);
        strokeWeight(2);
        fill(0, 0, 0);
        rectMode(CENTER);
        rect(sizeW - 300, sizeH - 300, 600, 200);
        if (gameTurn < 3) {
            image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
        } else {
            image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
        }

        actionCounte = 7;//会話文へ？

        // each talk runs from its first line index up to (not including) its end index
        switch (loieTalkCounte) {
            // For example, talk 1 shows indices 3 to 7 and ends at the click that makes textCounte
            // 8.
            case 0:
                if (textCounte == 3) {
                    textCounte = 0;

                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;

                    textAlign(0);
                    rectMode(CORNER);

                    fieldDisplay();
                }
                loieCreate();
                break;

            case 1:
                if (textCounte == 0) {
                    textCounte = 3;
                }
                if (textCounte == 8) {
                    textCounte = 0;

                    actionCounte = 3;//ダンジョン移動
                    textAlign(0);
                    rectMode(CORNER);
                    loieTalkCounte++;

                    fieldDisplay();
                }
                loieCreate();
                break;
            case 2:
                if (textCounte == 0) {
                    textCounte = 8;
                }
                if (textCounte == 14) {
                    textCounte = 0;

                    actionCounte = 3;//ダンジョン移動
                    textAlign(0);
                    rectMode(CORNER);
                    loieTalkCounte++;

                    fieldDisplay();
                }
                loieCreate();
                break;
            case 3:
                if (textCounte == 0) {
                    textCounte = 14;
                }
                if (textCounte == 18) {
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動

                    textAlign(0);
                    rectMode(CORNER);
                    loieTalkCounte++;

                    fieldDisplay();
                }
                loieCreate();
                break;
            // Talk 4 repeats during stage 1 without advancing loieTalkCounte. In other stages it
            // plays the next lines and moves on.
            case 4:
                if (gameTurn == 1) {
                    if (textCounte == 0) {
                        textCounte = 18;
                    }
                    if (textCounte == 23) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                } else {
                    if (textCounte == 0) {
                        textCounte = 23;
                    }
                    if (textCounte == 26) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        loieTalkCounte++;
                        fieldDisplay();
                    }
                }
                loieCreate();
                break;
            case 5:
                if (textCounte == 0) {
                    textCounte = 26;
                }
                if (textCounte == 31) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 6:
                if (textCounte == 0) {
                    textCounte = 31;
                }
                if (textCounte == 38) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 7:
                if (textCounte == 0) {
                    textCounte = 38;
                }
                if (textCounte == 47) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 8:
                if (textCounte == 0) {
                    textCounte = 47;
                }
                if (textCounte == 54) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 9:
                if (textCounte == 0) {
                    textCounte = 54;
                }
                if (textCounte == 67) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            // Talk 10 plays only in stage 2 and does not advance, so it repeats. The end of stage
            // 2 sets loieTalkCounte to 11.
            case 10:
                if (gameTurn == 2) {
                    if (textCounte == 0) {
                        textCounte = 67;
                    }
                    if (textCounte == 71) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                    loieCreate();
                }
                break;
            case 11:
                if (textCounte == 0) {
                    textCounte = 72;
                }
                if (textCounte == 74) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 12:
                if (textCounte == 0) {
                    textCounte = 74;
                }
                if (textCounte == 78) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 13:
                if (textCounte == 0) {
                    textCounte = 78;
                }
                if (textCounte == 82) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 14:
                if (textCounte == 0) {
                    textCounte = 82;
                }
                if (textCounte == 85) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            // Talk 15 repeats in stage 3 and advances in stage 4.
            case 15:
                if (gameTurn == 3) {
                    if (textCounte == 0) {
                        textCounte = 85;
                    }
                    if (textCounte == 87) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                    loieCreate();
                } else if (gameTurn == 4) {
                    if (textCounte == 0) {
                        textCounte = 87;
                    }
                    if (textCounte == 95) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        loieTalkCounte++;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                    loieCreate();
                }
                break;
            case 16:
                if (textCounte == 0) {
                    textCounte = 95;
                }
                if (textCounte == 101) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 17:
                if (textCounte == 0) {
                    textCounte = 101;
                }
                if (textCounte == 107) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 18:
                if (textCounte == 0) {
                    textCounte = 107;
                }
                if (textCounte == 113) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 19:
                if (textCounte == 0) {
                    textCounte = 113;
                }
                if (textCounte == 124) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    // The end of talk 19 also adds one namida.
                    namida++;   //涙フラグ
                    fieldDisplay();
                }
                loieCreate();
                break;
            // Talk 20 does not advance, so it repeats for the rest of the game.
            case 20:
                if (textCounte == 0) {
                    textCounte = 124;
                }
                if (textCounte == 127) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    fieldDisplay();
                }
                loieCreate();
                break;
        }
    }

    /**
     * Draws the current talk line, loieTalkText[textCounte], near the bottom of the window.
     */
    public void loieCreate() {
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text(loieTalkText[textCounte], sizeW - 300, sizeH- 100);
    }

    /**
     * Entry point: passes the sketch class name, plus any command-line arguments, to PApplet.main.
     */
    public static void main(String[] args) {
        String[] processingArgs = {"honoo"};
        if (args != null) {
            PApplet.main(concat(processingArgs, args));
        } else {
            PApplet.main(processingArgs);
        }
    }
}
