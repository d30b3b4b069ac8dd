import ddf.minim.AudioSample;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet{

    AudioSample fire;
    AudioSample kiri;
    AudioSample nusionV1;
    AudioSample nusionV2;
    AudioSample nuFire;
    AudioSample baku015V; //ヌシオンの構え
    AudioSample kaihukuMAX;
    AudioSample damage; //効果音　TP
    AudioSample defenceOn; //効果音　ガード成功
    AudioSample burst01;
    AudioSample beam; //効果音　ビーム
    AudioSample kaihuku; //効果音　TP　回復成功
    AudioSample magi; //効果音　魔法
    AudioSample logoS;
    AudioSample tokei; //効果音　時計
    AudioSample at; //効果音　攻撃
    AudioSample defS;  //効果音　ガード
    AudioSample miss; //効果音　ミス
    AudioSample burst02;
    AudioSample nusMV1;
    AudioSample nusMV2;


    //画面のサイズ
    int sizeW=600;
    int sizeH=600;
    /**
     * With a 600 by 600 screen this places the point at x 10, y 500, which burstOK uses as the
     * text anchor.
     */
    int sixX = sizeW - 590;
    int sixY = sizeH - 100;
   
   
    int logoCounte = 0;
    int titleCounte = 0;

    PImage logo;
    PImage logoD;
    PImage logoDR;
            
    PImage moon; //オープニングの背景
    PImage nusionM; //魔法攻撃
    PImage nusionE;//ヌシオンユラの攻撃
    PImage nusionF;
    PImage nusionZ;
    
    //ヌシオンの攻撃を受けた時、死んだか確認 0=生存 1=死亡
    int enemyLive = 0;

    int counter;

    
    //オープニングテキスト
    String[] openingText;
    int textCounte = 0;


    PImage[] hono;
    PImage[] zan;
    PImage[] burs;
    PImage[] burs2;
    PImage[] burs3;
    PImage[] burs4;
    PImage[] burst; //アニメーション
    PImage[] nusM;//亀
    PImage[] nuBA;
    PImage[] openH; 
    PImage[] nusX; 
    PImage title;
    
    int nusMW;
    int nusMH;
    int nusMX;
    int nusMY;
    
    int i=0;
    int ii=0;
    int iii=0;
    
    int mouEvent;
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
    
    int pLP;
    int pEP;
    int pDef;
    int MAXpLP;
    int eLP;
    int eEP;
    int eAtt;
    
    //ヌシオンの攻撃の威力
    int enemyAttack = 0;
    
    //ランダムが当たったときの映像
    int waterCounte = 0;
    
    int foldingCounte = 0;
    //　フォールディングのランダム カウンターなど
    int bCounter = 0;
    float enemyMa11;
    int enemyMag11X;
    float enemyMa22;
    int enemyMag22Y;

    int ellipseW2 = 50;
    int ellipseH2 = 50;
    int monkeyRandom = 0;

    int nusMCounte = 0;
    
    // ヌシオンの技の選択
    int nusionAttackCounte = 0;
    int gameTurn;
    
      //ヌシオンの構え
    public void nusionSpecialAttack2() {
      if (enemySelectFlag == 24 & enemyLive == 0) {
        if (counter == 0) {
          baku015V.trigger();
        }
        // nuBA must hold at least 9 frames. Calls 9 to 19 draw nothing, so the last frame stays on
        // screen as a pause.
        if (counter >=0 && counter < 9) {
          clear();
          background(0);
          nuBA[counter].resize(sizeW, sizeH);
          image(nuBA[counter], sizeW-600, sizeH-600);
        }
        counter++;
        // After 20 calls the stance cuts the player's life to a third with integer division, for
        // example 100 to 33 or 2 to 0. It also clears every guard flag, and actionCounte 10 hands
        // the turn back.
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
      if (enemySelectFlag == 5 & enemyLive ==0) {
        
          if (mouEvent != 12) {
          counter++;
          // The first call fixes one random spot, from 50 to 199 on each axis, and keeps it for
          // every hit frame. nusM must hold at least 9 images, because index 8 is read here and
          // indexes 4 to 8 are drawn later.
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
          // Each of the first four nusM frames is held for three calls.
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
          // Five hits, three calls apart, step nusMCounte from 4 to 8. That count has to match the
          // number of listed counters, or nusM is read past index 8.
          if (counter == 15 ||counter == 18 ||counter == 21 ||counter == 24 ||counter == 27) {
            nusMV2.trigger();
            image(nusM[nusMCounte], nusMX, nusMY);
            nusMCounte++;
          }
          
          // Damage lands once, at counter 28. The miss sound plays only when enemyAttack is 0 or
          // less and eLP is 0.
          if (counter == 28 && enemyLive == 0) {
            liveF();
            //命中判定
            if (enemyAttack > 0 || eLP != 0) {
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
          // At counter 30 all animation state and both guard flags are reset, and enemySelectFlag
          // 0 ends the attack.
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
      if (enemySelectFlag == 1 & enemyLive == 0){
        counter++;
        if (counter == 1) {
          // random(1,3) gives a float from 1 up to but below 3, so the cast yields only 1 or 2,
          // which picks the switch case.
          monkeyRandom = PApplet.parseInt(random(1,3));
        }
        // For 26 calls a square and a circle are drawn at new random spots, each growing by 1 per
        // call from 50. The sizes are set back to 50 at counter 36.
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
            // The damage formula is ((eAtt - pDef) + r) / 2 with r from 5 to 20. For example, eAtt
            // 30, pDef 10 and r 10 give 15. A negative result is raised to 0.
            int parseInt = PApplet.parseInt(random(5,21));
            enemyAttack = ((eAtt-pDef)+parseInt)/2;
            if (enemyAttack < 0) {
              enemyAttack = 0;
            }
       
            // The physical guard divides the damage by 3 with integer division, so 15 becomes 5. A
            // successful guard also adds one to playerBestAttackCounte.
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
          // This branch does not compute enemyAttack again. It uses whatever value enemyAttack
          // already holds and checks the magic guard flag, not the physical one.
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
          // This case costs the enemy 5 points, clamped at 0.
          eEP = eEP -5;
          if (eEP < 0) {
            eEP = 0;
          }
          }
          break;
       }
       // Counter 36 comes after both cases finish, so the reset runs whichever case was picked.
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
      if (enemySelectFlag == 2 & enemyLive == 0) {
        if (mouEvent != 12) {
          counter++;
          // Same flow as the dragon breath, but the hits are five calls apart, damage lands at 36
          // and the reset is at 37.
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
          // The hits step nusMCounte from 4 to 8, so nusM needs at least 9 images.
          if (counter == 15 ||counter == 20 ||counter == 25 ||counter == 30 ||counter == 35) {
            nusMV2.trigger();
            image(nusM[nusMCounte], nusMX, nusMY);
            nusMCounte++;
          }
          
          if (counter == 36 && enemyLive == 0) {
            liveF();
            //命中判定
            if (enemyAttack > 0 || eLP != 0) {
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
      if (enemySelectFlag == 3 & enemyLive ==0) {
        
        counter++;
        if (counter == 0) {
          nusionV1.trigger();
        }
        if (counter == 8) {
          nusionV2.trigger();
        }
        if (counter == 20) {
          nuFire.trigger();
        }
        // Eight even counters from 20 to 34 read nusX[0] to nusX[7]. nusX must hold at least 8
        // images, and nusMCounte must start from 0.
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
      // At 60 frames per second the logo swaps every 30 frames, half a second each, and the clock
      // sound plays four times. The final logo shows from frame 260 to frame 400.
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
      // At frame 400 the game state is reset, the frame rate drops to 10 and gameSelect 1 moves on
      // to the title.
      if(logoCounte == 400){
        gameOverReset();
        logoCounte = 0;
      frameRate(10);
      gameSelect = 1;
      actionCounte = 1;
      }
    }
  
    public void startTitle() {
      clear();
      background(0);
      if (titleCounte == 0) {
        fire.trigger();
      }
      // openH must hold 10 frames. titleCounte stops at 10, so the title image then stays on
      // screen.
      if (titleCounte < 10) {
          image(openH[titleCounte], (width-openH[titleCounte].width)/2, (height-openH[titleCounte].height)/2);
          titleCounte++;
      }
      if (titleCounte == 10){
          image(title, (width-title.width)/2, (height-title.height)/2);
      }
      // actionCounte 2 moves to gameSelect 2 and sets the frame rate back to 60.
      if (actionCounte == 2) {
        gameSelect = 2;
        frameRate(60);
      }
    }
    
    public void opening() {
      clear();
      background(0);
      moon.resize(sizeW, sizeH);
      image(moon, sizeW-600, sizeH-600);
      fill(250, 248, 240);
      textFont(createFont("MS Meiryo", 30));
      textAlign(CENTER);
      // textCounte must stay inside openingText, or the array read throws.
      text(openingText[textCounte],sizeW-300, sizeH-300);
    }
    /*
      プレイヤーの行動
    */
    int playerAttack = 0;
    int playerDefFlag = 0;
    int playerMdefFlag = 0;
    int playerMagicCounte = 0;
    int playerHealCounte = 0;
    int playerBestAttackCounte = 0;
    
      //燃えている文字
    int burstAttackCounte = 0;
     public void burstOK() {
         // The burning text appears only after more than 10 guards or cancels, and only for the
         // first three bursts. iii walks the 9 hono frames and is reset in burstAttack.
         if (burstAttackCounte < 3 && playerBestAttackCounte > 10 && iii < 9) {
      if(iii < 9) {
        fire.trigger();
         }
      image(hono[iii],sixX-30,sixY-80);
      iii++;
   
    }
  }
  //ビーム
    public void burstAttack0() {
      // The beam runs while ii goes from 0 to 7. When ii reaches 8, burstAttack takes over on the
      // next call. The beam sound repeats only for the first four frames.
      if (mouEvent == 10 && ii != 8) {
        actionCounte = 11;
      if (ii < 4) {
        beam.trigger();
      }
      liveF();
      enemyDisplay();
      image(burs[ii], sizeW-600, sizeH-600);
      image(burs2[ii], sizeW-200, sizeH-600);
      image(burs3[ii], sizeW-600, sizeH-200);
      image(burs4[ii], sizeW-200, sizeH-200);
      cleate();
      
      ii++;
      if (ii == 8) {
              liveF();
        enemyDisplay();
      }
      }
    }
    
    /**
     * i counts from 0 to 40. The burst frames show for i 0 to 9, and the damage is dealt once, at
     * 40.
     */
    public void burstAttack() {
      if (mouEvent == 10 &&ii == 8) {
        
  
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
      // Here eLP is reduced by playerAttack. A non-positive result goes to deadDecision. ii, iii
      // and playerBestAttackCounte are cleared so the next burst starts fresh.
      if (i == 40){
        actionCounte = 10;
        liveF();
        pburst();
        eLP = eLP - playerAttack;
      if (eLP  > 0) {
      enemyDisplay();
      }
      else {
        deadDecision();
      }
      mouEvent = 0;
      ii = 0;
      iii = 0;
      playerBestAttackCounte = 0;
      burstAttackCounte++;
      cleate();
      }
    }
    }

  
    public void zangeki() {
      // The slash uses the same i counter as burstAttack and hits at i 7. Damage is skipped while
      // foldingCounte is not 0.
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
        // Breaking the barrier also ends enemy attacks 3 and 40 in progress.
        if (enemySelectFlag == 3 || enemySelectFlag == 40) {
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }
    
    public void kaihuku() {
      if (mouEvent == 3) {
        // Healing costs 6 points and only works with at least 6. It adds playerAttack to life,
        // capped at MAXpLP.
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
      if (mouEvent == 3) {
        // Full healing costs 8 points and sets life straight to MAXpLP.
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
      if (mouEvent == 4) {
        defS.trigger();
        // The flag stays set until an enemy attack's reset clears it.
        playerDefFlag = 1;
      }
    }
    
      public void pMdef() {
      if (mouEvent == 5) {
        defS.trigger();
        playerMdefFlag = 1;
      }
    }
    
}
