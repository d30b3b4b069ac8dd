import ddf.minim.AudioSample;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Sketch state and routines for a turn-based battle. Most fields are shared between frames, so the
 * counters and flags below carry each enemy action across several draw calls.
 */
public class honoo extends PApplet {
//サウンド
AudioSample kaihukuMAX;
AudioSample damage;
AudioSample defenceOn;
AudioSample warle;
AudioSample arnoldV;
AudioSample kaihuku;
AudioSample magi;
AudioSample at;
AudioSample miss;
//
int sizeW = 600;
int sizeH = 600;

//敵の魔法関係
PImage apneaM;
PImage apneaE;
PImage apneaF;

int enemyLive = 0;

PImage water[];
PImage arnold[];

//アイテムボタン
  int oneX = sizeW -100;
  int oneY = sizeH -550;
  int twoX = sizeW -100;
  int twoY = sizeH -450;
  int threeX = sizeW -100;
  int threeY = sizeH -350;
  int fourX = sizeW -100;
  int fourY = sizeH -250;
  int fiveX = sizeW -100;
  int fiveY = sizeH -150;
  int sixX = sizeW -590;
  int sixY = sizeH -100;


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
//防御アイコン
  int barrierX;
  int barrierY;
  int barrierW;
  int barrierH;

  int sunX;
  int sunY;
  int sunW;
  int sunH;
//毒
  int poisonX;
  int poisonY;
  int poisonW;
  int poisonH;
//敵の魔法のマウスX,Y
  int nusMW;
  int nusMH;
  int nusMX;
  int nusMY;
  int counter;
  int mouEvent;
  /**
   * enemyChoiceCounte and enemySelectFlag must both be 0 before a new enemy action is picked. Flag
   * 1 to 4 chooses which of apneaAttack, apneaMagic, apneaMagic2 or apneaMagic3 runs.
   */
  int enemyChoiceCounte = 0;
  int enemySelectFlag = 0;
  float enemyMa1 = 0.f;
  int enemyMag1X = 0;
  float enemyMa2 = 0.f;
  int enemyMag2Y = 0;
  
  /**
   * Starting size of the enemy attack marker. It grows 1 px per frame and must be reset to 50
   * after each action.
   */
  int ellipseW = 50;
  int ellipseH = 50;
 //HPほか
   int kaihukuZ = 0;
   int rectX;
   int rectY;
   int rectW;
   int rectH;
   int pLP;
   int pEP;
   int pDef;
   int MAXpLP;
   int MAXpEP;
   int MAXpAtt;
   int MAXpDef;
   int MAXpRap;
   int eLP;
   int eEP;
   int eAtt;
   int MAXeLP;
   int enemyAttack = 0;
  
  int elW = 0;
  int playerDefFlag = 0;
  int playerMdefFlag = 0;
  int playerBestAttackCounte = 0;
//アイテム所持数の変数
  int hashibami;
   int  namida;
   int  edrink;

  //ステータスボタン
  public void statusDecision () {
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

  /**
   * Uses the item selected by mouEvent 11, 12 or 13. The stock is checked first and the full-value
   * check second, so an item is never consumed when there is nothing to restore. Healing is
   * clamped to the maximum. For example, pLP 200 of 250 plus a roll of 110 leaves pLP at 250.
   */
  public void fieldHealDecision() {
    MagicSkill skill = new MagicSkill(0);
    fill(250, 248, 240);
    textFont(createFont("MS Meiryo",15));
    textAlign(CENTER);
    switch(mouEvent) {   
      case 11:
      //はしばみのみ処理
      if (hashibami != 0) {
        if(pLP != MAXpLP) {
          // Processing's random(a,b) returns a float in [a,b), and parseInt truncates it. So this
          // yields 99 to 119.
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
    if (mouseX > rectX -elW && mouseX < rectX +rectW -elW  && mouseY > rectY -elW +40 && mouseY < rectY +rectH -elW +40 ) {
      return true;
    }
    return false; 
  }
  //水の魔法Enemy発動時の命中処理
  public boolean isHitMouseWater() {
    if (mouseX > waterX && mouseX < waterX +waterW && mouseY > waterY && mouseY < waterY +waterH ) {
      return true;
    }
    return false; 
  }
  //防御魔法発動ボタン
  public boolean isHitMouseBarrier() {
    if (mouseX > barrierX && mouseX < barrierX +barrierW && mouseY> barrierY && mouseY < barrierY +barrierH) {
      return true;
    }
    return false;
  }
    public boolean isHitMouseSun() {
    if (mouseX > sunX && mouseX < sunX +sunW && mouseY> sunY && mouseY < sunY +sunH) {
      return true;
    }
    return false;
  }
      public boolean isHitMousePoison() {
    if (mouseX > poisonX && mouseX < poisonX +poisonW && mouseY> poisonY && mouseY < poisonY +poisonH) {
      return true;
    }
    return false;
  }
    public boolean isHitMousenusM() {
    if (mouseX > nusMX && mouseX < nusMX +nusMW && mouseY> nusMY && mouseY < nusMY +nusMH) {
      return true;
    }
    return false;
  }
//魔法・アイテムの効果量を乱数で決める
  public class MagicSkill {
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
     fire1 = PApplet.parseInt(random(30,40));
     warle2 = fire1;
     return warle2;
    }
    public int setwarle2() {
     fire1 = PApplet.parseInt(random(55,65));
     warle2 = fire1;
     return warle2;
    }
 
   public int setlipear() {
     fire1 = PApplet.parseInt(random(64,75));
     lipear = fire1;
     return lipear;
    }
    public int setarnold() {
     fire1 = PApplet.parseInt(random(80,90));
     arnold = fire1;
     return arnold;
    }
    public int setvayu() {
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
    fire1 = PApplet.parseInt(random(60,80));
    tein = fire1;
    return tein;
    }
     public int setEdrink() {
    fire1 = PApplet.parseInt(random(40,60));
    drinkE = fire1;
    return drinkE;
    }
     public int sethashibami() {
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
      fire1 = PApplet.parseInt(random(30,51));
      dejaVu = fire1;
      return dejaVu;
    }
    public int setMistletoe() {
      // Yields 40, 50 or 60, always a multiple of 10.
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
      fire1 = (PApplet.parseInt(random(3,5)))*10;
      fiYall = fire1;
      return fiYall;
    }
    
    
    public int setFire2() {
      fire1 = PApplet.parseInt(random(60,70));
      firld = fire1;
      return firld;
    }
    public int setfatima() {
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
      fire1 = (PApplet.parseInt(random(3,6)))*10;
      iSword = fire1;
      return iSword;
    } 
    
    public int setSnowStorm() {
      fire1 = PApplet.parseInt(random(60,80));
      snowStorm = fire1;
      return snowStorm;
    }
    public int setlightArrow() {
      // Yields 15, 30, 45 or 60.
      fire1 = (PApplet.parseInt(random(2,5)))*15;
      lightArrow = fire1;
      return lightArrow;
    }
   
}
  //敵の魔法アニメーション用カウンタ
  int waterCounte = 0;
  int waterCounte2 = 0;
  int waterCounte3 = 0;
  int counter2 = 0;
  int counter3 = 0;
  //敵の行動選択
   public void apneaChoice() {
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
        attackRandom = PApplet.parseInt(random(5,21));
        // Physical damage averages attack minus defence plus a 5 to 20 roll. For example, eAtt 50,
        // pDef 40 and a roll of 10 give (50-40+10)/2 = 10. A negative result is floored to 0
        // below.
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
   /**
    * Physical attack timeline. Frame 1 picks a position in 0 to 299. Frames 1 to 26 draw a growing
    * square. Frame 29 applies damage. Frame 30 resets all turn state, so the flags must be cleared
    * here or the next turn will not start.
    */
   public void apneaAttack() {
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
         // Integer division, so 62 becomes 20. Only playerDefFlag reduces this attack, while the
         // magic attacks check playerMdefFlag.
         enemyAttack = enemyAttack / 3;
         playerBestAttackCounte++;
         defenceOn.trigger();
       } else if (enemyAttack > 0) {
         damage.trigger();
       } else {
       miss.trigger();  
       }   
        // Damage is applied even when it takes pLP below 0; no clamp is done here.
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
    if (enemySelectFlag == 3 && enemyLive == 0) {
      // While mouEvent is 7, the frames do not advance. The else branch cancels the spell with no
      // damage and clears the hit box.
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
      if (counter == 4 || counter == 8 || counter == 12 || counter == 16 || counter == 20 || counter == 24 || counter == 28) {
      image(water[waterCounte],waterX,waterY);
      waterCounte++;
      } 
      if (counter == 29 && enemyLive == 0) {
      liveF();
      // This checks eLP, not eEP as the other spells do.
      if(enemyAttack <= 0 && eLP == 0){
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
     // The counter also rises here when the water spell lands. In the other routines it rises only
     // when the hit was defended.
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
  //戦闘メンバー
  BattleMember player = new BattleMember("(*_*)", "player",250,100,160,120,40,1,0);
  BattleMember enemy1 = new BattleMember("Ψ(｀∀´)Ψ", "デシ級悪魔",400,30,150,50,50,1,0, "devil-deci");
}
