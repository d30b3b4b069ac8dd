import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet{


Minim minim;
/**
 * These are Minim samples, which are loaded whole into memory so they can be triggered again and
 * again, even overlapping, for short effects.
 */
AudioSample fire;
AudioSample kiri;
AudioSample nusionV1;
AudioSample nusionV2;
AudioSample warpV1;
AudioSample warpV2;
AudioSample nuFire;
AudioSample baku015V;
AudioSample nuSP;
AudioSample cup01;
AudioSample kaihukuMAX;
AudioSample damage;
AudioSample nuku;
AudioSample defenceOn;
AudioSample romatiV;
AudioSample magicK;
AudioSample romatiDD;
AudioSample thunderV;
AudioSample romatiFire;
AudioSample poisonV;
AudioSample ultraAttack;
AudioSample romatiBigBan;
AudioSample romatiFFF;
AudioSample enemyDead;
AudioSample apneaVoice;
AudioSample warle;
AudioSample arnoldV;
AudioSample vayuV;
AudioSample vayuVT;
AudioSample foldingV;
AudioSample hit;
AudioSample barrierV;
AudioSample snowV;
AudioSample burst01;
AudioSample beam;
AudioSample kaihuku;

AudioSample magi;
AudioSample warai;


AudioSample logoS;
AudioSample tokei;
AudioSample mouse;
AudioSample ashioto;
AudioSample at;
AudioSample defS;
AudioSample miss;

AudioSample monkey;
AudioSample monkey2;
AudioSample isord;
AudioSample burst02;

AudioSample nusMV1;
AudioSample nusMV2;

/**
 * These are Minim players, which stream longer tracks and give play, pause and loop control for
 * background music.
 */
AudioPlayer openingBgm;
AudioPlayer endingBgm;
AudioPlayer battle1Bgm;
AudioPlayer battle2Bgm;
AudioPlayer battle3Bgm;
AudioPlayer battle4Bgm;
AudioPlayer battle5Bgm;
AudioPlayer battle6Bgm;
AudioPlayer lastBattleBgm;
AudioPlayer loieBgm;
AudioPlayer loieBgm2;
AudioPlayer kyoukaiBgm;

/**
 * Field initializers run in the order they are written. These two must stay above every position
 * that is computed from them, or those positions would read 0.
 */
int sizeW = 600;
int sizeH = 600;

PImage attack1;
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



PImage one;
PImage two;
PImage three;
PImage four;
PImage logo;
PImage logoD;
PImage logoDR;
PImage title;

PImage moon;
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

PImage romati;
PImage romatiM;
PImage romatiD;
PImage romatiE;
PImage romatiF;
PImage romatiY;
PImage romatiZ;
PImage romatiZZ;


PImage nusion;
PImage nusionM;
PImage nusionD;
PImage nusionE;
PImage nusionF;
PImage nusionY;
PImage nusionZ;
PImage nusionZZ;

PImage devil;
PImage devilM;
PImage devilD;




/**
 * This starts at 0.
 */
int enemyLive = 0;

String[] openingText;
String[] fieldText;
String[] mainText;
String[] loieTalkText;
String[] endText;

/**
 * Each of these arrays holds animation frames that are stepped through over successive frames.
 */
PImage[] hono;
PImage[] water;
PImage[] burst;
PImage[] burs;
PImage[] burs2;
PImage[] burs3;
PImage[] burs4;
PImage[] hoshi;
PImage[] zan;
PImage[] arnold;
PImage[] magicD;
PImage[] romatiC;
PImage[] thunder;
PImage[] Rbaku;
PImage[] ikaduti;
PImage[] roma;
PImage[] warp;
PImage[] nusM;
PImage[] malice;
PImage[] mange;
PImage[] nuBA;
PImage[] openH;

PImage[] wind1;
PImage[] wind2;
PImage[] barrier;
PImage[] snow;
PImage[] sun;
PImage[] poison;

PImage[] nusX;



/**
 * These offsets are computed once, when the object is built, from the sizeW and sizeH values of
 * 600 at that moment. With those values the column sits at x = 500, and the rows fall at y = 50,
 * 150, 250, 350 and 450, each 100 pixels apart. Changing sizeW or sizeH later does not move them.
 */
int oneX = sizeW-100;
int oneY = sizeH-550;
int twoX = sizeW-100;
int twoY = sizeH-450;
int threeX = sizeW-100;
int threeY = sizeH-350;
int fourX = sizeW-100;
int fourY = sizeH-250;
int fiveX = sizeW-100;
int fiveY = sizeH-150;

/**
 * With the 600 by 600 size, this gives x = 10 and y = 500, which sits below and to the left of the
 * five stacked positions above.
 */
int sixX = sizeW-590;
int sixY = sizeH-100;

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
int waterW;
int waterH;
int waterX;
int waterY;

int barrierX;
int barrierY;
int barrierW;
int barrierH;

int sunX;
int sunY;
int sunW;
int sunH;

int poisonX;
int poisonY;
int poisonW;
int poisonH;


int nusMW;
int nusMH;
int nusMX;
int nusMY;

int i=0;
int counter;
int mouEvent;
int mouEvent2;

int attackWait;


int fieldCounter;

int gameSelect;
/**
 * These counters and flags start at 0 before the first frame.
 */
int actionCounte = 0;
int enemyChoiceCounte = 0;
int enemySelectFlag = 0;
float enemyMa1 = 0;
int enemyMag1X = 0;
float enemyMa2 = 0;
int enemyMag2Y = 0;
int ellipseW = 50;
int ellipseH = 50;
int npcEnCounterFlag = 0;



int mainGameSelect = 0;

int kaihukuZ = 0;

int rectX;
int rectY;
int rectW;
int rectH;

}
